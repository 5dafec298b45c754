/*
 * Reads and sends service-provider messages. Both methods check their input first and throw
 * IllegalArgumentException before any request, so invalid input never reaches the server. The
 * checks run in order, and the first one that fails decides the exception message.
 */
package com.talnerio.mobile.service.springboard;

import static com.talnerio.mobile.service.springboard.ServiceUrl.fromResource;

import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderMessageResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderMessagesResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderMessageInfoObject;

public final class ProviderMessagesService extends AbstractSpringboardService {
    private ProviderMessagesService() { }

    /**
     * This null check must come before toString, which would otherwise throw NullPointerException.
     */
    public static ServiceProviderMessagesResponseObject getMessagesForVendorActivity(Long vendorActivityId) {
        if (vendorActivityId == null) {
            throw new IllegalArgumentException("vendorActivityId must be provided");
        }
        return invokeService(fromResource("/serviceProvider/getMessages")
            .withParameter("vendorActivityId=", vendorActivityId.toString()), ServiceProviderMessagesResponseObject.class);
    }

    public static ServiceProviderMessageResponseObject saveMessage(ServiceProviderMessageInfoObject message) {
        if (message == null) {
            throw new IllegalArgumentException("message must be provided");
        }
        // Only new messages are accepted; a message that already has an sbMessageId is rejected.
        if (message.getSbMessageId() != null) {
            throw new IllegalArgumentException("message sbMessageId must not be set for a new message");
        }
        // The message text must be non-empty, and both ids must be set.
        if (StringHelper.isNullOrEmpty(message.getMessage()) ||
            message.getSbTransfereeId() == null ||
            message.getVendorActivityId() == null) {
            throw new IllegalArgumentException("message, sbTransfereeId, and vendorActivityId must be provided");
        }
        // getDocuments must not return null. An empty collection passes, and each document needs
        // both fileData and fileName.
        message.getDocuments().forEach(doc -> {
            if (StringHelper.isNullOrEmpty(doc.getFileData()) || StringHelper.isNullOrEmpty(doc.getFileName())) {
                throw new IllegalArgumentException("document must have fileData and fileName set");
            }
        });
        return invokeServiceWithRequest(fromResource("/serviceProvider/sendMessage"),
            ServiceProviderMessageResponseObject.class, message);
    }
}
