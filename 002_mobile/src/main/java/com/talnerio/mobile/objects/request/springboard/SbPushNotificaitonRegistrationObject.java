/*
 * Carries a device's push registration data (registrationId, deviceToken, userId, gcmSenderId and
 * deviceType) as strings. It inherits toJson from AbstractSpringboardRequest, which hands the
 * whole instance to Utils.getString. Each setter stores its argument unchanged, and nothing checks
 * that the fields are filled together.
 */
package com.talnerio.mobile.objects.request.springboard;

public class SbPushNotificaitonRegistrationObject extends AbstractSpringboardRequest{
    /**
     * Every field starts null and stays null until its setter runs, so an unset value reaches
     * toJson as null.
     */
    private String registrationId;
    private String deviceToken;
    private String userId;
    private String gcmSenderId;
    private String deviceType;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setGcmSenderId(String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
    }

    public String getGcmSenderId() {
        return gcmSenderId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }
}
