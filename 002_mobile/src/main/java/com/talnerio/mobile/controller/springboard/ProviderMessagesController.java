/*
 * Backs the provider messages page, keeping its state in the ProviderMessagesBB bean. The
 * constructor reads the shared user preferences and page flow scope to give that bean a profile
 * image path and a vendor activity id. Loading fetches the messages for that id and stores the
 * list and its count. Sending checks the draft text, saves it with any collected attachments and
 * clears the draft once the save succeeds. Camera and library actions add jpg attachments to the
 * bean, and removing one recomputes whether more may be added.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.ProviderMessagesBB;
import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.response.springboard.SbServiceDetailResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderMessagesResponseObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderMessageInfoObject;
import com.talnerio.mobile.service.springboard.ProviderMessagesService;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class ProviderMessagesController extends AbstractSpringboardController {
    private ProviderMessagesBB providerMessagesBB;
    private SbServiceDetailResponseObject serviceDetail;
    private Long vendorActivityId;
    /**
     * Shared preferences map, read once in the constructor; only its devicePathToProfileImage
     * entry is used here.
     */
    private Map<String, String> oUserData = null;

    public ProviderMessagesController() {
        // Read at construction, so a later change to the preference is not seen by this controller
        // instance.
        this.oUserData= (Map)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
        providerMessagesBB = this.getBean("ProviderMessagesBB", ProviderMessagesBB.class);
        providerMessagesBB.setDevicePathToProfileImage(oUserData.get("devicePathToProfileImage"));


        serviceDetail = this.getBean("pageFlowScope.serviceDetail", SbServiceDetailResponseObject.class);

        // A service detail in page flow scope wins; otherwise the Long vendorActivityId the
        // provider pages store is used. If neither is set, the bean gets null.
        if (serviceDetail != null) {
            vendorActivityId = serviceDetail.getVendorActivityId();
        } else {
            Long vendorActId = this.getBean("pageFlowScope.vendorActivityId", Long.class);
            if (vendorActId != null) {
                vendorActivityId = vendorActId.longValue();
            }
        }

        // The bean receives the id even when it is null; loadProviderMessages and
        // sendProviderMessage use this controller's own field, not the bean's copy.
        providerMessagesBB.setVendorActivityId(vendorActivityId);
        // The sent-message alert starts hidden; sendProviderMessage switches it to Y after a
        // successful save.
        providerMessagesBB.setShowAlert("N");
    }


    /**
     * Fixed outcome for leaving the page; the bean is untouched, so a draft message or attachments
     * stay in it.
     */
    public String leaveProviderMessages(){
        return "done";
    }

    /**
     * Returns null with no service call when offline; otherwise the outcome comes from whichever
     * response lambda handles the fetch.
     */
    public String loadProviderMessages() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }

        return callService(() -> ProviderMessagesService.getMessagesForVendorActivity(vendorActivityId),
                           response -> {
                               providerMessagesBB.setProviderMessagesResponse(response);
                               List<ServiceProviderMessageInfoObject> serviceProviderMessageInfoObject = response.getServiceProviderMessageInfoObject();
                               providerMessagesBB.setMessages(serviceProviderMessageInfoObject);
                               // A null list and an empty list both give a count of 0; a list of
                               // three messages gives 3.
                               if (serviceProviderMessageInfoObject != null && serviceProviderMessageInfoObject.size() > 0) {
                                   providerMessagesBB.setMessageCount(serviceProviderMessageInfoObject.size());
                               } else {
                                   providerMessagesBB.setMessageCount(0);
                               }

                               // Every successful reload collapses the show-more state and clears
                               // the draft text.
                               providerMessagesBB.setShowMoreMessage(false);
                               providerMessagesBB.setMessage("");
                               return "success";
                           },
                           response -> {
                               // error code 102: no messages yet, show an empty list
                               if (StringHelper.equalsIgnoreCaseTrimNullSafe("102",
                                                                             response.getErrorCode())) {
                                   // Only the stored response is replaced here; the message list
                                   // and count keep whatever an earlier load set.
                                   providerMessagesBB.setProviderMessagesResponse(ServiceProviderMessagesResponseObject.createEmpty());
                                   return "success";
                               }
                               return "error";
                           });
    }

    /**
     * Stores the given text as the draft so sendProviderMessage reads it; the outcome of the send
     * is dropped.
     */
    public void onGoAction(String message) {
        providerMessagesBB.setMessage(message);
        sendProviderMessage();
    }

    public String sendProviderMessage() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }

        // Null, empty and whitespace-only drafts such as "   " raise an alert and make no service
        // call.
        if (providerMessagesBB.getMessage() == null || providerMessagesBB.getMessage().trim().equals("")) {
            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Please provide message content",
                                                                                   "" }, this.getCurrentFeatureId());
            return null;
        }

        return callService(() -> {
                               // The message combines the current transferee id, the vendor
                               // activity id as a string, the draft text and the bean's attachment
                               // list as they stand at call time.
                               ServiceProviderMessageInfoObject message = ServiceProviderMessageInfoObject.createForTransfereeOnVendorActivityWithMessageAndAttachments(this.getCurrentUserSbTransfereeId(),
                                                                                                                                                                        vendorActivityId.toString(),
                                                                                                                                                                        providerMessagesBB.getMessage(),
                                                                                                                                                                        providerMessagesBB.getAttachments());
                               // Draft and attachments are reset only once the save succeeds, so a
                               // failed save keeps them for another try.
                               return ProviderMessagesService.saveMessage(message);
                           },
                           response -> {
                               providerMessagesBB.clearAttachments();
                               providerMessagesBB.setMessage("");
                               // Y makes the page show the alert text set on the next line; the
                               // constructor resets it to N.
                               providerMessagesBB.setShowAlert("Y");
                               providerMessagesBB.setShowAlertMessage("Message sent!");
                               return "success";
                           });

    }

    /**
     * Fetches a picture from the given source; a non-empty picture becomes a jpg attachment with a
     * unique Attachment-prefixed name, and a null or empty one adds nothing.
     */
    private String getAttachmentPicture(PictureSource source) {
        return this.getPictureFromSource(source, picture -> {
            if (picture != null && picture.length() > 0) {
                DocumentInfoObject d = new DocumentInfoObject();
                d.setFileData(picture);
                d.setFileName(FileHelper.generateUniqueFileNameWithPrefixAndExtension("Attachment",
                                                                                      "jpg"));
                providerMessagesBB.addAttachment(d);
            }
        });
    }

    /**
     * Formats epoch milliseconds as day, short month name, year, 12-hour time, AM/PM marker and
     * zone abbreviation, always in New York time whatever the device zone. A new formatter per
     * call keeps no shared formatter state; timeStamp must not be null.
     */
    public String dateConverter(Long timeStamp) {
        Date date = new Date(timeStamp.longValue());
        DateFormat formatter = new SimpleDateFormat("dd MMM yyyy hh:mm a z");
        formatter.setTimeZone(java.util.TimeZone.getTimeZone("America/New_York"));
        String dt = formatter.format(date).toString();
        return dt;
    }


    public String getAttachmentPictureFromCamera() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return getAttachmentPicture(PictureSource.CAMERA);
    }

    public String getAttachmentPictureFromLibrary() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return getAttachmentPicture(PictureSource.PHOTO_LIBRARY);
    }

    /**
     * Only opens the picture-source dialog through JavaScript; the outcome is always null, and a
     * failure is printed, not rethrown.
     */
    public String selectPictureSource() {
        try {
            invokeJavaScriptFunction("springboardServices.showPictureSourceSelectionDialog");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }


    /**
     * After removal, ten or more remaining attachments disable adding and nine or fewer enable it
     * again; the list refresh fires last so the page shows the new state.
     */
    public void removeAttachment(ActionEvent actionEvent) {
        providerMessagesBB.getAttachments().remove(providerMessagesBB.getCurrentAttachment());

        if (providerMessagesBB.getAttachments() != null && providerMessagesBB.getAttachments().size() > 9) {
            providerMessagesBB.setDisableAttachment(true);
        } else {
            providerMessagesBB.setDisableAttachment(false);
        }

        providerMessagesBB.fireAttachmentListRefresh();
    }
}
