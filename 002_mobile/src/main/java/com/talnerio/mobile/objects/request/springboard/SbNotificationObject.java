/*
 * Holds one notification's message, type, id, read status and service name as plain strings, each
 * set and read through a matching getter and setter with no validation or conversion. Unlike the
 * other request classes alongside it, it does not extend AbstractSpringboardRequest, so it has no
 * toJson of its own.
 */
package com.talnerio.mobile.objects.request.springboard;

public class SbNotificationObject {
    /**
     * The getter and setter use this exact spelling, notificationMesage, so keep all three names
     * in step if any of them is renamed.
     */
    private String notificationMesage;
    private String notificationType;
    private String notificationId;
    private String readStatus;
    private String serviceName;

    public void setNotificationMesage(String notificationMesage) {
        this.notificationMesage = notificationMesage;
    }

    public String getNotificationMesage() {
        return notificationMesage;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }
}
