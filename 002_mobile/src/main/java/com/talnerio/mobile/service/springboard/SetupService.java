package com.talnerio.mobile.service.springboard;

import com.talnerio.mobile.objects.response.SbTransfereeProfileResponseDataObject;
import com.talnerio.mobile.objects.response.springboard.CountryCodesResponseObject;
import com.talnerio.mobile.objects.response.springboard.CountryFlagResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbAddresssChangeResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbTransfereeProfileResponseObject;
import com.talnerio.mobile.objects.response.springboard.StateCodesResponseObject;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;

/**
 * Service requests for Springboard set up tasks
 */
public class SetupService extends AbstractSpringboardService {

    /**
     * Load known countries
     *
     * @return  the list of countries
     */
    public static CountryCodesResponseObject getCountryList() {
        // With no parameters the URL is "/springboardServices/getCountryDetails?".
        return invokeService(ServiceUrl.fromResource("/springboardServices/getCountryDetails"),
                             CountryCodesResponseObject.class);
    }

    /**
     * Retrieve the flag for a given country
     *
     * @param countryCode    the country code which we need the flag for
     * @return the flag for the country matching given country code
     */
    public static CountryFlagResponseObject getCountryFlag(String countryCode) {
        // countryCode must be non-empty, or withParameter throws IllegalArgumentException.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getCountryFlag")
                             .withParameter("countryCode=", countryCode),
                             CountryFlagResponseObject.class);
    }

    /**
     * Load known states
     *
     * @return the list of states
     */
    public static StateCodesResponseObject getStateList() {
        // With no parameters the URL still ends in "?".
        return invokeService(ServiceUrl.fromResource("/springboardServices/getStatesList"),
                             StateCodesResponseObject.class);
    }

    /**
     * Save the changes made to the transferee profile
     *
     * @param sbTransfereeProfileInfoObject transferee details object
     * @return - the result of the request.
     */
    public static SbTransfereeProfileResponseObject saveTransfereeProfile(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        // The profile object is passed to invokeServiceWithRequest as it is; no field is checked
        // here.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/springboardSetup/saveTransfereeProfile"),
                                        SbTransfereeProfileResponseObject.class,
                                        sbTransfereeProfileInfoObject);
    }

    /**
     * Save the changed transferee profile image
     *
     * @param sbTransfereeProfileInfoObject transferee details object with new profile image change details defined
     * @return - the result of the request.
     */
    public static SbTransfereeProfileResponseObject saveTransfereeProfileImage(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        // This takes the same payload type as saveTransfereeProfile but goes to a separate
        // endpoint for the image change.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/springboardSetup/saveTransfereeProfileImage"),
                                        SbTransfereeProfileResponseObject.class,
                                        sbTransfereeProfileInfoObject);
    }

    /**
     * Return a transferee profile.
     *
     * @param transfereeId transferee Id
     * @return - transferee profile object for the transfereeId in response.
     */
    public static SbTransfereeProfileResponseObject getTransfereeProfile(String transfereeId) {
        // The parameter name here is transfereeId, not sbTransfereeId as in other services.
        return invokeService(ServiceUrl.fromResource("/springboardSetup/getTransfereeProfile")
                                       .withParameter("transfereeId=", transfereeId),
                             SbTransfereeProfileResponseObject.class);
    }

    /**
     * Return a transferee profile information.
     *
     * @param transfereeId transferee Id
     * @return - transferee details object for the transfereeId
     */
    public static SbTransfereeProfileResponseDataObject getTransfereeProfileData(String transfereeId) {
        // This returns SbTransfereeProfileResponseDataObject rather than the wrapper that
        // getTransfereeProfile returns.
        return invokeService(ServiceUrl.fromResource("/springboardSetup/getTransfereeProfileData")
                                       .withParameter("transfereeId=", transfereeId),
                             SbTransfereeProfileResponseDataObject.class);
    }

    /**
     * Save page action details.
     *
     * @param sbTransfereeId     transfereeId
     * @param transfereePageCode page name
     * @param transfereeSubPageCode subpage name
     * @return - the result of the request.
     */
    public static SbTransfereeProfileResponseObject saveTransfereePageAction(String sbTransfereeId,
                                                                             String transfereePageCode,
                                                                             String transfereeSubPageCode) {
        // All three codes must be non-empty; a missing sub page code throws instead of being left
        // out of the request.
        return invokeService(ServiceUrl.fromResource("/springboardSetup/savePageAction")
                                       .withParameter("sbTransfereeId=", sbTransfereeId)
                                       .withParameter("transfereePageCode=", transfereePageCode)
                                       .withParameter("transfereeSubPageCode=", transfereeSubPageCode),
                             SbTransfereeProfileResponseObject.class);
    }

    /**
     * Save the sync tasks indicator for the transferee.
     *
     * @param sbTransfereeId     transfereeId
     * @param syncTasksInd sync value
     * @return - the result of the request.
     */
    public static SbTransfereeProfileResponseObject saveSyncTasksInd(String sbTransfereeId,
                                                                     String syncTasksInd) {
        // Both values must be non-empty, so the indicator cannot be cleared by sending an empty
        // value.
        return invokeService(ServiceUrl.fromResource("/springboardSetup/saveSyncTasksInd")
                                       .withParameter("sbTransfereeId=", sbTransfereeId)
                                       .withParameter("syncTasksInd=", syncTasksInd),
                             SbTransfereeProfileResponseObject.class);
    }

    /**
     * Performs necessary Springboard update operations when a transferee address changes.
     *
     * @param sbTransfereeProfileInfoObject the object to be used to call the service
     * @return the result of the request
     */
    public static SbTransfereeProfileResponseObject processAddressChange(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        // This takes the same payload type as checkAddressChange, but goes to a different
        // endpoint.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/springboardSetup/processAddressChange"),
                                        SbTransfereeProfileResponseObject.class,
                                        sbTransfereeProfileInfoObject);
    }

    /**
     * Checks if the transferee address has changed.
     *
     * @param sbTransfereeProfileInfoObject the object to be used to call the service
     * @return the result of the request as a {@link SbAddresssChangeResponseObject}
     */
    public static SbAddresssChangeResponseObject checkAddressChange(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        // This sends the same profile object as processAddressChange but expects
        // SbAddresssChangeResponseObject back.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/springboardSetup/checkProfileAddressChange"),
                                        SbAddresssChangeResponseObject.class,
                                        sbTransfereeProfileInfoObject);
    }
}
