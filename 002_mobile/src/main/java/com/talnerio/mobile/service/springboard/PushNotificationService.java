package com.talnerio.mobile.service.springboard;

import com.talnerio.mobile.objects.request.springboard.SbPushNotificaitonRegistrationObject;
import com.talnerio.mobile.objects.response.springboard.SbNotificationResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbPushNotificaitonRegistrationResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbPushNotificaitonResponseObject;

/**
 * Push notification service endpoints
 */
public class PushNotificationService extends AbstractSpringboardService {

    /**
     * Load registered devices list for push notifications
     *
     * @param userName  the user name to fetch registered devices
     * @return      the list of registered devices
     */
    public static SbPushNotificaitonResponseObject getRegisteredDevices(String userName) {
        // userName must be non-empty, or withParameter throws IllegalArgumentException before the
        // request.
        return invokeService(ServiceUrl.fromResource("/pushNotification/getRegisteredDevices")
                                       .withParameter("userName=", userName),
                             SbPushNotificaitonResponseObject.class);
    }

    /**
     * Register a new device token for push notifications
     *
     * @param sbPushNotificaitonRegistrationObject  the data object holding data about the registering device
     * @return  the saved registration details
     */
    public static SbPushNotificaitonRegistrationResponseObject registerDevice(SbPushNotificaitonRegistrationObject sbPushNotificaitonRegistrationObject){
        // The registration object is passed to invokeServiceWithRequest as it is; no field is
        // checked here.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/pushNotification/registerDevice"),
                                        SbPushNotificaitonRegistrationResponseObject.class,
                                        sbPushNotificaitonRegistrationObject);
    }

    /**
     * Check the device token registration for a user
     *
     * @param deviceToken   the device token for push notifications
     * @param userName      user name to identify its registration details
     * @return              the saved registered data
     */
    public static SbPushNotificaitonRegistrationResponseObject checkDeviceToken(String deviceToken, String userName) {
        // Both values must be non-empty. The query order follows HashMap iteration, not the order
        // of these calls, so deviceToken may come before userName.
        return invokeService(ServiceUrl.fromResource("/pushNotification/checkDeviceToken")
                                       .withParameter("userName=", userName)
                                       .withParameter("deviceToken=", deviceToken),
                             SbPushNotificaitonRegistrationResponseObject.class);
    }

    /**
     * Remove the registered device token
     *
     * @param deviceToken   the device token for push notifications
     * @param userName      user name to identify its registration details
     * @return              the result of the request
     */
    public static SbPushNotificaitonRegistrationResponseObject deleteDeviceToken(String deviceToken, String userName) {
        // This sends the same two parameters as checkDeviceToken; only the resource path differs.
        return invokeService(ServiceUrl.fromResource("/pushNotification/deleteDeviceToken")
                                       .withParameter("userName=", userName)
                                       .withParameter("deviceToken=", deviceToken),
                             SbPushNotificaitonRegistrationResponseObject.class);
    }

    /**
     * Retrieve all available notifications for the user
     *
     * @param sbTransfereeId    the id of the transferee who have notifications available
     * @return                  the all available notifications for the user
     */
    public static SbNotificationResponseObject getNotifications(String sbTransfereeId) {
        // sbTransfereeId is taken as a String; an empty or null value throws
        // IllegalArgumentException from withParameter.
        return invokeService(ServiceUrl.fromResource("/pushNotification/getNotifications")
                                       .withParameter("sbTransfereeId=", sbTransfereeId),
                             SbNotificationResponseObject.class);
    }
}
