/*
 * Shared plumbing for the service classes in this package: every call is sent as a POST to the
 * ServiceUrl, and the reply becomes a response object of the requested type. invokeService is the
 * form without a body and passes EMPTY_REQUEST to invokeServiceWithRequest.
 */
package com.talnerio.mobile.service.springboard;

import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.request.springboard.JsonSerializable;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.util.Utils;

public abstract class AbstractSpringboardService {
    /**
     * Body used when a call carries only URL parameters; toJson yields an empty string.
     */
    protected static final JsonSerializable EMPTY_REQUEST = new JsonSerializable() {
        @Override
        public String toJson() { return ""; };
    };

    protected static final <R extends ErrorResponseObject> R invokeService(ServiceUrl serviceUrl, Class<R> responseClass) {
        return invokeServiceWithRequest(serviceUrl, responseClass, EMPTY_REQUEST);
    }

    protected static final <R extends ErrorResponseObject, T extends JsonSerializable> R invokeServiceWithRequest(ServiceUrl serviceUrl, Class<R> responseClass, T request) {
        try {
            String serviceResponseAsJson = WebServiceHelper.invokeRestService("POST", serviceUrl.getUrl(), request.toJson());
            R responseObject = responseClass.newInstance();
            // A non-JSON reply is kept as error text on the blank instance, which needs a
            // no-argument constructor.
            if (Utils.checkJson(serviceResponseAsJson)) {
                responseObject = Utils.getObject(serviceResponseAsJson, responseClass);
            } else {
                responseObject.setError(serviceResponseAsJson);
            }
            return responseObject;
        } catch (Exception e) {
            // Any failure, from the network call or from instantiation, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
};
