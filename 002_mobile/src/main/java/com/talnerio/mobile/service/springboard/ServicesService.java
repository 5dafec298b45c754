package com.talnerio.mobile.service.springboard;

import com.talnerio.mobile.objects.request.springboard.SbRealEstatePreferenceInfoObject;
import com.talnerio.mobile.objects.request.springboard.SbServicesListRequestObject;
import com.talnerio.mobile.objects.request.springboard.SbTransfereeAutoQuoteInfoObject;
import com.talnerio.mobile.objects.response.PrivacyPolicyResponseObject;
import com.talnerio.mobile.objects.response.SbPreferredCurrencyResponseObject;
import com.talnerio.mobile.objects.response.springboard.FormattedNumberResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbRealEstatePreferenceResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbServiceResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbServicesResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbTransfereeAutoQuoteDetailsResponseObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.SbServicesListInfoObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Service requests related to Springboard Services available to the transferee
 */
public class ServicesService extends AbstractSpringboardService {

    /**
     * Private constructor because every member is static.
     */
    private ServicesService() {
        // utility class
    }

    /**
     * Retrieve the services list for a transferee
     *
     * @param sbTransfereeId the transferee id to fetch the services assigned to it
     * @return the Springboard services list for a transferee
     */
    public static SbServicesResponseObject getServicesByTransfereeId(String sbTransfereeId) {
        // This takes the same parameter and response type as getTransfereeServices; only the
        // endpoint differs.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getServicesList")
                                       .withParameter("sbTransfereeId=", sbTransfereeId),
                             SbServicesResponseObject.class);
    }

    /**
     * Load transferee services from the API
     *
     * @param sbTransfereeId    the transferee id we want to retrieve the services for
     * @return  the transferee services
     */
    public static SbServicesResponseObject getTransfereeServices(String sbTransfereeId) {
        // sbTransfereeId must be non-empty, or withParameter throws IllegalArgumentException.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getTransfereeServices")
                                       .withParameter("sbTransfereeId=", sbTransfereeId),
                             SbServicesResponseObject.class);
    }

    /**
     * Delete a defined service for the transferee using its service id
     *
     * @param serviceActivityId the service activity id to be deleted
     * @return  the result of the operation on the API
     */
    public static SbServiceResponseObject deleteServiceByServiceId(Long serviceActivityId) {
        // A null Long throws NullPointerException from toString() before the String overload runs.
        return deleteServiceByServiceId(serviceActivityId.toString());
    }

    /**
     * Delete a defined service for the transferee using its service id
     *
     * @param serviceActivityId the service activity id to be deleted
     * @return  the result of the operation on the API
     */
    public static SbServiceResponseObject deleteServiceByServiceId(String serviceActivityId) {
        // getUrl completes the bare name to "sbServiceActivityId=<id>".
        return invokeService(ServiceUrl.fromResource("/springboardServices/removeService")
                                       .withParameter("sbServiceActivityId", serviceActivityId),
                             SbServiceResponseObject.class);
    }

    /**
     * Get a defined service details using its service id
     *
     * @param serviceActivityId the service activity id we want to load data about it
     * @return  the details data of the service
     */
    public static SbServiceResponseObject getServiceInfo(String serviceActivityId) {
        // This uses the same parameter name as deleteServiceByServiceId, with a bare name
        // completed by getUrl.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getServiceForId")
                                       .withParameter("sbServiceActivityId", serviceActivityId),
                             SbServiceResponseObject.class);
    }

    /**
     * Set if a given list of selected services should be used by the transferee or not
     *
     * @param services the updated services list to apply changes about them to transferee services
     * @param sbTransfereeId    the transferee id for which we want to update the services
     * @return  the result of the update
     */
    public static SbServicesResponseObject updateServicesForTransferee(List<SbServiceInfoObject> services,
                                                                       Long sbTransfereeId) {
        // The request wraps the transferee id with a reduced copy of each service.
        SbServicesListRequestObject request = new SbServicesListRequestObject();
        request.setSbTransfereeId(sbTransfereeId);
        // Only selectedInd and serviceActivityId are copied from each service; other fields are
        // not sent. List order is kept. An empty list sends an empty list, and a null list or
        // element throws NullPointerException.
        request.setServiceListObject(services.stream()
                                             .map(service -> {
                                                 SbServicesListInfoObject s = new SbServicesListInfoObject();
                                                 s.setSelectedInd(service.getSelectedInd());
                                                 s.setSbServiceActivityId(service.getServiceActivityId());

                                                 return s;
                                             })
                                             .collect(Collectors.toList()));

        return invokeServiceWithRequest(ServiceUrl.fromResource("/springboardServices/selectServicesList"),
                                        SbServicesResponseObject.class,
                                        request);
    }

    /**
     * Retrieve a formatted number from one already introduced using given locale
     *
     * @param number        number to be formatted
     * @param localeString  locale used to format the number
     * @return              a formatted number using locale code
     */
    public static FormattedNumberResponseObject getFormattedNumber(String number, String localeString) {
        // Both number and locale must be non-empty, or withParameter throws before the request.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getFormattedNumber")
                                       .withParameter("number=", number)
                                       .withParameter("locale=", localeString),
                             FormattedNumberResponseObject.class);
    }

    /**
     * Retrieve a formatted number from one already introduced using given locale
     *
     * @param number        number to be formatted
     * @param localeString  locale used to format the number
     * @return              a formatted number using locale code
     */
    public static FormattedNumberResponseObject getFormattedNumberOnly(String number, String localeString) {
        // This has the same parameters and response type as getFormattedNumber; only the endpoint
        // differs.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getFormattedNumberOnly")
                                       .withParameter("number=", number)
                                       .withParameter("locale=", localeString),
                             FormattedNumberResponseObject.class);
    }

    /**
     * Retrieve the transferee service assigned to a vendor
     *
     * @param vendorActivityId  id of the vendor for which we want to retrieve the associated service
     * @return  the service assigned to given service provider
     */
    public static SbServiceResponseObject getServiceByVendorId(String vendorActivityId) {
        // vendorActivityId must be non-empty, or withParameter throws IllegalArgumentException.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getServiceForVendorId")
                                       .withParameter("vendorActivityId=", vendorActivityId),
                             SbServiceResponseObject.class);
    }

    /**
     * Retrieve preferred currency details
     *
     * @param sbTransfereeId    the transferee id to look for its preferred currency details
     * @return  the transferee preferred currency details
     */
    public static SbPreferredCurrencyResponseObject getPrefCurrencyDetails(String sbTransfereeId) {
        // sbTransfereeId must be non-empty, or withParameter throws before the request.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getPrefCurrencyDetails")
                                       .withParameter("sbTransfereeId=", sbTransfereeId),
                             SbPreferredCurrencyResponseObject.class);
    }

    /**
     * Get the privacy policy text
     *
     * @param userTyoe  the type of user needed
     * @return  the privacy policy text
     */
    public static PrivacyPolicyResponseObject getPrivacyPolicyText(String userTyoe) {
        // The argument is sent under the name userType; a null or empty value throws.
        return invokeService(ServiceUrl.fromResource("/privacyPolicy/retrievePrivacyPolicy")
                                       .withParameter("userType=", userTyoe),
                             PrivacyPolicyResponseObject.class);
    }

    /**
     * Get the transferee auto quote details
     *
     * @param sbTransfereeId    the transferee id to fetch the current details about it
     * @return                  the transferee auto quote details
     */
    public static SbTransfereeAutoQuoteDetailsResponseObject getAutoQuotedetails(String sbTransfereeId) {
        // sbTransfereeId must be non-empty, or withParameter throws IllegalArgumentException.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getAutoQuotedetails")
                                       .withParameter("sbTransfereeId=", sbTransfereeId),
                             SbTransfereeAutoQuoteDetailsResponseObject.class);
    }

    /**
     * Save the transferee auto quote details
     *
     * @param sbTransfereeAutoQuoteInfoObject   data to be saved
     * @return                  the transferee auto quote details and the result of the update operation
     */
    public static SbTransfereeAutoQuoteDetailsResponseObject saveAutoQuotedetails(SbTransfereeAutoQuoteInfoObject sbTransfereeAutoQuoteInfoObject) {
        // The object is passed as it is, and the response carries both the saved details and the
        // outcome.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/springboardServices/saveAutoQuotedetails"),
                                        SbTransfereeAutoQuoteDetailsResponseObject.class,
                                        sbTransfereeAutoQuoteInfoObject);
    }

    /**
     * Get real estate preference details matching given service activity id
     *
     * @param sbServiceActivityId   the service activity id to fetch real estate preferences details
     * @return                      the real estate preference details
     */
    public static SbRealEstatePreferenceResponseObject getRealEstatePref(String sbServiceActivityId) {
        // sbServiceActivityId must be non-empty, or withParameter throws before the request.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getRealEstatePreference")
                                       .withParameter("sbServiceActivityId=", sbServiceActivityId),
                             SbRealEstatePreferenceResponseObject.class);
    }

    /**
     * Save changes to real estate preference details
     *
     * @param sbRealEstatePreferenceInfoObject  the real estate preference details with changes
     * @return  the updated real estate preference details
     */
    public static SbRealEstatePreferenceResponseObject saveRealEstatePref(SbRealEstatePreferenceInfoObject sbRealEstatePreferenceInfoObject) {
        // The resource path says update rather than save; the preference object is passed
        // unchecked.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/springboardServices/updateRealEstatePreference"),
                                        SbRealEstatePreferenceResponseObject.class,
                                        sbRealEstatePreferenceInfoObject);
    }
}
