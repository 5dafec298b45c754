/*
 * Response that lists provider messages and reads them without null checks at the call site: the
 * getter swaps an unset list for an empty one, and the has-check tests the field directly.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderMessageInfoObject;
import lombok.Getter;
import lombok.Setter;

import java.util.Collections;
import java.util.List;

@Getter
@Setter
public class ServiceProviderMessagesResponseObject extends ErrorResponseObject {
    private List<ServiceProviderMessageInfoObject> serviceProviderMessageInfoObject;

    /**
     * Lombok skips its own getter because this one exists. When the field is null, callers get
     * Collections.emptyList(), which is immutable.
     */
    public List<ServiceProviderMessageInfoObject> getServiceProviderMessageInfoObject() {
        if(this.serviceProviderMessageInfoObject == null) {
            return Collections.emptyList();
        }

        return this.serviceProviderMessageInfoObject;
    }

    public boolean hasMessages() {
        return this.serviceProviderMessageInfoObject != null && !this.serviceProviderMessageInfoObject.isEmpty();
    }

    public boolean getHasMessages() {
        return hasMessages();
    }

    /**
     * Returns a new instance whose list is null, so hasMessages is false and the getter yields an
     * empty list.
     */
    public static final ServiceProviderMessagesResponseObject createEmpty() {
        return new ServiceProviderMessagesResponseObject();
    }
}
