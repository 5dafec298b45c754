/* Stand-in for the Oracle MAF runtime: resolves the top-level EL names (scopes, deviceScope and the
 * app's managed beans); properties below them are left to the EL implementation's own resolvers. */
package standin;

import java.beans.FeatureDescriptor;
import java.util.Iterator;

import javax.el.ELContext;
import javax.el.ELResolver;

/**
 * Answers only lookups with a null base. A known name resolves through MafRuntime.resolve, while
 * an unknown one is printed to standard error and gives null. Every top-level name is read-only.
 */
class ScopeELResolver extends ELResolver {

    @Override
    public Object getValue(ELContext context, Object base, Object property) {
        if (base != null || !(property instanceof String)) {
            return null;
        }
        context.setPropertyResolved(true);
        if (!MafRuntime.isName((String) property)) {
            System.err.println("EL: no bean or scope named " + property);
            return null;
        }
        return MafRuntime.resolve((String) property);
    }

    @Override
    public Class<?> getType(ELContext context, Object base, Object property) {
        if (base == null && property instanceof String) {
            context.setPropertyResolved(true);
            Object value = MafRuntime.resolve((String) property);
            return value == null ? Object.class : value.getClass();
        }
        return null;
    }

    @Override
    public void setValue(ELContext context, Object base, Object property, Object value) {
        if (base == null && property instanceof String) {
            throw new javax.el.PropertyNotWritableException(property + " is not writable");
        }
    }

    @Override
    public boolean isReadOnly(ELContext context, Object base, Object property) {
        if (base == null && property instanceof String) {
            context.setPropertyResolved(true);
            return true;
        }
        return false;
    }

    @Override
    public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base) {
        return null;
    }

    @Override
    public Class<?> getCommonPropertyType(ELContext context, Object base) {
        return base == null ? String.class : null;
    }
}
