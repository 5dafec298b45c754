/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.adfmf.framework.api;

import javax.el.ELContext;
import javax.el.ValueExpression;

import standin.Device;
import standin.MafRuntime;

public final class AdfmfJavaUtilities {
    /** The kind of directory that holds the app's own files (its DB). */
    public static final int ApplicationDirectory = 1;

    private AdfmfJavaUtilities() {
    }

    public static Object getELValue(String expression) {
        return MafRuntime.getValue(expression);
    }

    public static void setELValue(String expression, Object value) {
        MafRuntime.setValue(expression, value);
    }

    public static ValueExpression getValueExpression(String expression, Class<?> type) {
        return MafRuntime.valueExpression(expression, type);
    }

    public static ELContext getELContext() {
        return MafRuntime.elContext();
    }

    public static String getFeatureId() {
        return MafRuntime.currentFeature();
    }

    public static void logout() {
        MafRuntime.logout();
    }

    public static String getDirectoryPathRoot(int kind) {
        return Device.directory(kind);
    }
}
