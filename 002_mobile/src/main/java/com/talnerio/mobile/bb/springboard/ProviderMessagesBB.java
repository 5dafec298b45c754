/*
 * Holds the state behind a provider message view: the loaded message response and message list,
 * the draft message text, a list of attachments, and alert flags. Many setters store the value and
 * then fire both a bean property change and a provider refresh under the same property name, so
 * bound views re-read it. Derived flags such as hasMessages and hasAttachments are computed on
 * demand and fired alongside the property they depend on. Attachment changes also recompute
 * disableAttachment, which becomes true once the list holds more than nine items.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.response.springboard.ServiceProviderMessagesResponseObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderMessageInfoObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.adfmf.java.beans.PropertyChangeListener;

public class ProviderMessagesBB extends AbstractChangeBB
{
    /**
     * Source of the hasMessages test; the message list itself is kept separately in messages.
     */
    private ServiceProviderMessagesResponseObject providerMessagesResponse;
    /**
     * Exposed only while the response reports messages; otherwise getMessages hands out an empty
     * list instead of this field.
     */
    private List<ServiceProviderMessageInfoObject> messages;
    private String message;
    /**
     * Starts as an empty list so hasAttachments and addAttachment work before any setAttachments
     * call.
     */
    private List<DocumentInfoObject> attachments = new ArrayList();
    private DocumentInfoObject currentAttachment;
    private int messageCount = 0;
    private boolean showMoreMessage = false;
    private Long currentMessageId ;
    private Long vendorActivityId ;
    private String devicePathToProfileImage;
    /**
     * Alert flag kept as a string, starting at "N" rather than null.
     */
    private String showAlert = "N";
    private String showAlertMessage;
    private boolean disableAttachment;
    

    public void setShowAlert(String showAlert){
        String oldShowAlert = this.showAlert;
        this.showAlert = showAlert;
        getPropertyChangeSupport().firePropertyChange("showAlert", oldShowAlert , this.showAlert);
        getProviderChangeSupport().fireProviderRefresh("showAlert");
    }
    public String getShowAlert(){
        return showAlert;
    }
    
    public void setShowAlertMessage(String showAlertMessage){
        String oldShowAlertMsg = this.showAlertMessage;
        this.showAlertMessage= showAlertMessage;
        getPropertyChangeSupport().firePropertyChange("showAlertMessage", oldShowAlertMsg , this.showAlertMessage);
        getProviderChangeSupport().fireProviderRefresh("showAlertMessage");
    }
    public String getShowAlertMessage(){
        return showAlertMessage;
    }
    
    public void setVendorActivityId(Long vendorActivityId) {
        this.vendorActivityId = vendorActivityId;
    }

    public Long getVendorActivityId() {
        return vendorActivityId;
    }

    public void setCurrentAttachment(DocumentInfoObject currentAttachment) {
        this.currentAttachment = currentAttachment;
    }

    public DocumentInfoObject getCurrentAttachment() {
        return currentAttachment;
    }
    /**
     * Replaces the list without firing any event and without recomputing disableAttachment;
     * fireAttachmentListRefresh can be called afterwards so bound views re-read it.
     */
    public void setAttachments(List<DocumentInfoObject> attachments) {
        this.attachments = attachments;
    }

    public void setCurrentMessageId(Long currentMessageId) {
        this.currentMessageId = currentMessageId;
    }

    public Long getCurrentMessageId() {
        return currentMessageId;
    }
    public void setProviderMessagesResponse(ServiceProviderMessagesResponseObject providerMessagesResponse) {
    // Old list and old flag are read before the response is swapped because both are derived from
    // providerMessagesResponse; going from null to a response with messages, for example, messages
    // goes from an empty list to the stored list and hasMessages from false to true.
    List<ServiceProviderMessageInfoObject> currentMessages = getMessages();
        boolean currentHasMessages =this.hasMessages();

        this.providerMessagesResponse=providerMessagesResponse;

        // The old list is wrapped in an unmodifiable view, which is a different object from the
        // new value, so the old and new arguments are never the same reference.
        propertyChangeSupport.firePropertyChange("messages", Collections.unmodifiableList(currentMessages), getMessages());
        providerChangeSupport.fireProviderRefresh("messages");
        
        propertyChangeSupport.firePropertyChange("hasMessages", currentHasMessages, this.hasMessages());
        providerChangeSupport.fireProviderRefresh("hasMessages");
      
    }


    public ServiceProviderMessagesResponseObject getProviderMessagesResponse() {
        return providerMessagesResponse;
    }
    
    /**
     * False for a null response; otherwise defers to the response's own hasMessages.
     */
    public boolean hasMessages() {
        return providerMessagesResponse!=null && providerMessagesResponse.hasMessages();
    }

    public boolean getHasMessages() {
        return this.hasMessages();
    }
    /**
     * Returns the list stored by setMessages, not a list read from the response; the response only
     * decides whether that list is exposed.
     */
    public List<ServiceProviderMessageInfoObject> getMessages() {
       if(this.hasMessages())
       {
          return messages;
       }else
       {
           return Collections.emptyList();
       }
 
    }


    public void setMessages(List<ServiceProviderMessageInfoObject> messages) {
        List<ServiceProviderMessageInfoObject> oldMessages = this.messages;
        this.messages = messages;
        refreshProperty("messages",oldMessages,this.messages);
        
    }

    public void setMessage(String message) {
        String oldMessage=this.message;
        this.message = message;
        propertyChangeSupport.firePropertyChange("message", oldMessage, this.message);
        providerChangeSupport.fireProviderRefresh("message");
    }

    public String getMessage() {
        return message;
    }
    /**
     * Unlike setMessage, assigns the empty string without firing a change or a provider refresh.
     */
    public void clearMessage() {
      message="";
    }
    public void addAttachment(DocumentInfoObject attachment) {
            // Read before the add so the hasAttachments event carries the prior state; the new
            // value is fixed at true because the list has just grown.
            boolean currentHasAttachments =this.hasAttachments();
          
        attachments.add(attachment);
        // The flag is recomputed on every add. With more than nine attachments further attachments
        // are disabled: after the 9th add it is false, after the 10th it is true. removeAttachment
        // recomputes it after each removal.
        if(attachments!=null && attachments.size() >9){
            setDisableAttachment(true);
        }else{
            setDisableAttachment(false);
        }
        // The list is changed in place, so its old and new states are the same object; passing
        // null as the old value keeps the two arguments distinct.
        propertyChangeSupport.firePropertyChange("attachments", null, attachments);
        providerChangeSupport.fireProviderRefresh("attachments");
        
        propertyChangeSupport.firePropertyChange("hasAttachments", currentHasAttachments , true);
        providerChangeSupport.fireProviderRefresh("hasAttachments");

    }
    
    public void removeAttachment(DocumentInfoObject attachment) {
            boolean currentHasAttachments =this.hasAttachments();  
        // List.remove drops the first element equal to the argument and leaves the list unchanged
        // if none matches; the limit flag is then recomputed, so removing one of ten attachments
        // leaves nine and sets it to false.
        attachments.remove(attachment);
        setDisableAttachment(attachments.size() > 9);

        propertyChangeSupport.firePropertyChange("attachments", null, attachments);
        providerChangeSupport.fireProviderRefresh("attachments");
        
        propertyChangeSupport.firePropertyChange("hasAttachments", currentHasAttachments , this.hasAttachments());
        providerChangeSupport.fireProviderRefresh("hasAttachments");

    }

    /**
     * Fires an event which notifies the UI that the document list needs to be refreshed.
     */
    public void fireAttachmentListRefresh()
    {
     
        boolean currentHasAttachments =this.hasAttachments();  
       
        // Null is passed as the old value for the same reason as in addAttachment: the list may
        // have been changed in place through getAttachments.
        propertyChangeSupport.firePropertyChange("attachments", null, attachments);
        providerChangeSupport.fireProviderRefresh("attachments");
        
        propertyChangeSupport.firePropertyChange("hasAttachments", currentHasAttachments , this.hasAttachments());
        providerChangeSupport.fireProviderRefresh("hasAttachments");
    }

    /**
     * Pairs a bean change with a provider refresh under one name; only setMessages uses it.
     */
    private void refreshProperty(String property, Object oldValue, Object newValue)
    {
        propertyChangeSupport.firePropertyChange(property, oldValue, newValue);
        providerChangeSupport.fireProviderRefresh(property);
    }
    public void clearAttachments() {
        // The old list reference is kept before a new empty list replaces it, so listeners receive
        // the previous contents as the old value.
        List<DocumentInfoObject> currentAttachments = this.getAttachments();
            boolean currentHasAttachments =this.hasAttachments();  
        attachments = new ArrayList();
        
        propertyChangeSupport.firePropertyChange("attachments", Collections.unmodifiableList(currentAttachments), attachments);
        providerChangeSupport.fireProviderRefresh("attachments");
        
        propertyChangeSupport.firePropertyChange("hasAttachments", currentHasAttachments , false);
        providerChangeSupport.fireProviderRefresh("hasAttachments");
    }
    public List<DocumentInfoObject> getAttachments() {
        return attachments;
    }
    public boolean hasAttachments() {
        return !attachments.isEmpty();
    }

    /**
     * Bean-style getter name so the hasAttachments property fired by the attachment methods can be
     * read through binding.
     */
    public boolean getHasAttachments() {
        return this.hasAttachments();
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setShowMoreMessage(boolean showMoreMessage) {
        boolean old = this.showMoreMessage;
        this.showMoreMessage = showMoreMessage;
        // Each message's own show-more flag is reset to false whatever value is passed, so only
        // this bean-level flag carries the new state.
        List<ServiceProviderMessageInfoObject> currentMessages = getMessages();
        for (ServiceProviderMessageInfoObject nessageObject : currentMessages) {
            nessageObject.setShowMoreMessage(false);   
        }
        propertyChangeSupport.firePropertyChange("showMoreMessage", old, this.showMoreMessage);
        providerChangeSupport.fireProviderRefresh("showMoreMessage");
    
        propertyChangeSupport.firePropertyChange("messages", getMessages(), currentMessages);

    }

    public boolean isShowMoreMessage() {
        return showMoreMessage;
    }
    
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Registers on the same propertyChangeSupport that the fire calls in this class use, so
        // listeners receive their events.
        propertyChangeSupport.addPropertyChangeListener(l);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        propertyChangeSupport.removePropertyChangeListener(l);
    }

    public void setDevicePathToProfileImage(String devicePathToProfileImage) {
        this.devicePathToProfileImage = devicePathToProfileImage;
    }

    public String getDevicePathToProfileImage() {
        return devicePathToProfileImage;
    }

    /**
     * Fires on every call; addAttachment and removeAttachment call it after each list change.
     */
    public void setDisableAttachment(boolean disableAttachment) {
        boolean old = this.disableAttachment;
        this.disableAttachment  = disableAttachment;
        propertyChangeSupport.firePropertyChange("disableAttachment", old , this.disableAttachment );
        providerChangeSupport.fireProviderRefresh("disableAttachment");
    }

    public boolean isDisableAttachment() {
        return disableAttachment;
    }
}
