package com.talnerio.mobile.service.springboard;

import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.objects.response.springboard.SbServiceDetailResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderDetailResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderTransfereeReviewResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProvidersResponseObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderTransfereeReviewInfoObject;

/**
 * Service requests related to Springboard Service providers
 */
public class ProvidersService extends AbstractSpringboardService {

    /**
     * Private constructor because every member is static and no instance is ever needed.
     */
    private ProvidersService() {
        // utility class
    }

    /**
     * Retrieve all service providers for a transferee service
     *
     * @param serviceActivityId the transferee service id to fetch the providers list matching it
     * @return the service providers list for a transferee service
     */
    public static ServiceProvidersResponseObject getServiceProviders(String serviceActivityId) {
        // withParameter throws IllegalArgumentException on a null or empty id, so no request is
        // sent without serviceActivityId.
        return invokeService(ServiceUrl.fromResource("/serviceProvider/getServiceProviderList")
                                       .withParameter("serviceActivityId=", serviceActivityId),
                             ServiceProvidersResponseObject.class);
    }

    /**
     * Shortcut for {@link #getServiceProviders(String)}
     *
     * @param serviceActivityId the transferee service id to fetch the providers list matching it
     * @return the service providers list for a transferee service
     */
    public static ServiceProvidersResponseObject getServiceProviders(Long serviceActivityId) {
        // A null Long throws NullPointerException from toString() here, before any URL is built.
        return getServiceProviders(serviceActivityId.toString());
    }

    /**
     * Shortcut for {@link #getServiceProviders(String)}
     *
     * @param serviceActivityId the transferee service id to fetch the providers list matching it
     * @return the service providers list for a transferee service
     */
    public static ServiceProvidersResponseObject getServiceProviders(Integer serviceActivityId) {
        // A null Integer throws NullPointerException from toString() here, before any URL is
        // built.
        return getServiceProviders(serviceActivityId.toString());
    }

    /**
     * Request a quote for a selected provider for a transferee service activity
     *
     * @param vendorActivityId id of the selected service provider
     * @return response with the results of the request
     */
    public static ServiceProviderResponseObject requestQuote(String vendorActivityId) {
        // vendorActivityId must be non-empty, or withParameter throws IllegalArgumentException
        // before the request.
        return invokeService(ServiceUrl.fromResource("/serviceProvider/requestQuote")
                                       .withParameter("vendorActivityId=", vendorActivityId),
                             ServiceProviderResponseObject.class);
    }

    /**
     * Shortcut for {@link #requestQuote(String)}
     *
     * @param vendorActivityId id of the selected service provider
     * @return response with the results of the request
     */
    public static ServiceProviderResponseObject requestQuote(Long vendorActivityId) {
        // A null Long throws NullPointerException here instead of the IllegalArgumentException the
        // String overload gives.
        return requestQuote(vendorActivityId.toString());
    }

    /**
     * Get the service details for a transferee service
     *
     * @param serviceActivityId the transferee service id to fetch the service details using it
     * @return the service details for the service activity id
     */
    public static SbServiceDetailResponseObject getServiceDetailByServiceId(String serviceActivityId) {
        // getServiceDetailByServiceInfo also reaches this endpoint, after its own null check.
        return invokeService(ServiceUrl.fromResource("/springboardServices/getServiceDetail")
                                       .withParameter("serviceActivityId=", serviceActivityId),
                             SbServiceDetailResponseObject.class);
    }

    /**
     * Shortcut for {@link #getServiceDetailByServiceId(String)}
     *
     * @param serviceActivityId the transferee service id to fetch the service details using it
     * @return the service details for the service activity id
     */
    public static SbServiceDetailResponseObject getServiceDetailByServiceId(Integer serviceActivityId) {
        // A null Integer throws NullPointerException from toString() here.
        return getServiceDetailByServiceId(serviceActivityId.toString());
    }

    /**
     * Save a custom service provider for the transferee
     *
     * @param serviceProvider to be saved
     * @return  response with the results of the request
     */
    public static ServiceProviderResponseObject saveCustomServiceProvider(ServiceProviderInfoObject serviceProvider) {
        // The provider object is passed to invokeServiceWithRequest as it is; none of its fields
        // are checked here.
        return invokeServiceWithRequest(ServiceUrl.fromResource("/serviceProvider/saveCustomProvider"),
                                        ServiceProviderResponseObject.class,
                                        serviceProvider);
    }

    /**
     * Submit the user's request to contact the selected provider
     *
     * @param vendorActivityId      the id of the service provider
     * @param nonPartnerContactInd  the non-partner contact indicator
     * @param transfereeEmailInd    indicator for being contacted via email
     * @param transfereePhoneInd    indicator for being contacted via phone
     * @return                      response with the results of the request
     */
    public static ServiceProviderResponseObject submitContactRequest(String vendorActivityId,
                                                                     String nonPartnerContactInd,
                                                                     String transfereeEmailInd,
                                                                     String transfereePhoneInd) {
        // Names with and without the trailing "=" give the same query, because getUrl appends a
        // missing "=". All four values must be non-empty, or withParameter throws, so an indicator
        // cannot be left out of the request.
        return invokeService(ServiceUrl.fromResource("/serviceProvider/contactRequest")
                                       .withParameter("vendorActivityId=", vendorActivityId)
                                       .withParameter("nonPartnerContactInd", nonPartnerContactInd)
                                       .withParameter("transfereeEmailInd", transfereeEmailInd)
                                       .withParameter("transfereePhoneInd", transfereePhoneInd),
                             ServiceProviderResponseObject.class);
    }

    /**
     * Shortcut for {@link #submitContactRequest(String, String, String, String)}
     *
     * @param vendorActivityId      the id of the service provider
     * @param nonPartnerContactInd  the non-partner contact indicator
     * @param transfereeEmailInd    indicator for being contacted via email
     * @param transfereePhoneInd    indicator for being contacted via phone
     * @return                      response with the results of the request
     */
    public static ServiceProviderResponseObject submitContactRequest(Long vendorActivityId,
                                                                     String nonPartnerContactInd,
                                                                     String transfereeEmailInd,
                                                                     String transfereePhoneInd) {
        // A null vendorActivityId throws NullPointerException here; the indicators are passed on
        // unchanged.
        return submitContactRequest(vendorActivityId.toString(), nonPartnerContactInd, transfereeEmailInd, transfereePhoneInd);
    }

    /**
     * Choose the selected service provider
     *
     * @param vendorActivityId the selected service provider id
     * @return response with the results of the request
     */
    public static ServiceProviderResponseObject chooseProvider(String vendorActivityId) {
        // vendorActivityId must be non-empty, or withParameter throws IllegalArgumentException.
        return invokeService(ServiceUrl.fromResource("/serviceProvider/chooseProvider")
                                       .withParameter("vendorActivityId=", vendorActivityId),
                             ServiceProviderResponseObject.class);
    }

    /**
     * Shortcut for {@link #chooseProvider(String)}
     *
     * @param vendorActivityId the selected service provider id
     * @return response with the results of the request
     */
    public static ServiceProviderResponseObject chooseProvider(Long vendorActivityId) {
        // A null Long throws NullPointerException from toString() here.
        return chooseProvider(vendorActivityId.toString());
    }

    /**
     * Save the transferee quote details
     *
     * @param vendorActivityId                  the selected service provider id
     * @param vendorQuote                       the quote for the selected service provider
     * @param vendorQuoteCurrency               the quote currency
     * @param preferredQuoteCurrencyCode        the preferred currency code
     * @param preferredQuoteExchangeRate        the exchange rate
     * @return  response with the results of the request
     */
    public static ServiceProviderResponseObject saveQuote(String vendorActivityId,
                                                          String vendorQuote,
                                                          String vendorQuoteCurrency,
                                                          String preferredQuoteCurrencyCode,
                                                          Double preferredQuoteExchangeRate) {
        // The exchange rate goes through Double.toString, so 1.25 is sent as "1.25" and 0.0001 as
        // "1.0E-4". A null rate throws NullPointerException before the URL is built. The other
        // three values must be non-empty, or withParameter throws.
        return invokeService(ServiceUrl.fromResource("/serviceProvider/saveQuote")
                                       .withParameter("vendorActivityId=", vendorActivityId)
                                       .withParameter("vendorQuote=", vendorQuote)
                                       .withParameter("vendorQuoteCurrency=", vendorQuoteCurrency)
                                       .withParameter("preferredQuoteCurrencyCode=", preferredQuoteCurrencyCode)
                                       .withParameter("preferredQuoteExchangeRate=", preferredQuoteExchangeRate.toString()),
                             ServiceProviderResponseObject.class);
    }

    /**
     * Shortcut for {@link #saveQuote(String, String, String, String, Double)}
     *
     * @param vendorActivityId                  the selected service provider id
     * @param vendorQuote                       the quote for the selected service provider
     * @param vendorQuoteCurrency               the quote currency
     * @param preferredQuoteCurrencyCode        the preferred currency code
     * @param preferredQuoteExchangeRate        the exchange rate
     * @return  response with the results of the request
     */
    public static ServiceProviderResponseObject saveQuote(Long vendorActivityId,
                                                          Double vendorQuote,
                                                          String vendorQuoteCurrency,
                                                          String preferredQuoteCurrencyCode,
                                                          Double preferredQuoteExchangeRate) {
        // vendorQuote also goes through Double.toString, so a quote of 1500 is sent as "1500.0". A
        // null id or quote throws NullPointerException here.
        return saveQuote(vendorActivityId.toString(),
                         vendorQuote.toString(),
                         vendorQuoteCurrency,
                         preferredQuoteCurrencyCode,
                         preferredQuoteExchangeRate);
    }

    /**
     * Get the service details for a transferee service.
     *
     * @param sbServiceActivityId - Service Activity Id
     * @return the service details for the service activity id
     */
    public static SbServiceDetailResponseObject getServiceDetailByServiceInfo(String sbServiceActivityId) {
        // A null id fails here with a message naming serviceActivityId. An empty id passes this
        // check and is then rejected by withParameter.
        if (sbServiceActivityId == null
            || sbServiceActivityId == null) {
            throw new IllegalArgumentException("serviceActivityId must be populated");
        }

        return getServiceDetailByServiceId(sbServiceActivityId);
    }

    /**
     * Get the service provider details for a vendor activity.
     *
     * @param vendorActivityId - Vendor Activity Id
     * @return the service provider details for the vendor activity id
     */
    public static ServiceProviderDetailResponseObject getServiceProviderDetail(Long vendorActivityId) {
        // A null vendorActivityId throws NullPointerException from toString() before the request
        // is built.
        return invokeService(ServiceUrl.fromResource("/serviceProvider/getServiceProviderDetail")
                                       .withParameter("vendorActivityId=", vendorActivityId.toString()),
                             ServiceProviderDetailResponseObject.class);
    }

    /**
     * Save a new transferee review for a service provider
     *
     * @param transfereeReview  the reviews details
     * @return  response with the results of the request
     */
    public static ServiceProviderTransfereeReviewResponseObject saveTransfereeReview(ServiceProviderTransfereeReviewInfoObject transfereeReview) {
        // The review is checked before any request: companyId, sbTransfereeId and a non-empty
        // reviewComment are required. A null transfereeReview throws NullPointerException on the
        // first getter.
        if (transfereeReview.getCompanyId() == null
            || transfereeReview.getSbTransfereeId() == null
            || StringHelper.isNullOrEmpty(transfereeReview.getReviewComment())) {
            throw new IllegalArgumentException("companyId, sbTransfereeId, reviewComment and rating must be provided");
        }

        return invokeServiceWithRequest(ServiceUrl.fromResource("/serviceProvider/saveTransfereeReview"),
                                        ServiceProviderTransfereeReviewResponseObject.class,
                                        transfereeReview);
    }
    /**
     * Load the transferee review for the selected service provider
     *
     * @param sbTransfereeId    the transferee id
     * @param companyId         the service provider company id
     * @return the transferee review for the selected service provider
     */
    public static ServiceProviderTransfereeReviewResponseObject getTransfereeReview(Long sbTransfereeId, Long companyId) {
        // Both ids are checked first, so the caller gets one IllegalArgumentException naming them
        // instead of a NullPointerException from toString().
        if (sbTransfereeId == null
            || companyId == null) {
            throw new IllegalArgumentException("sbTransfereeId and companyId must be provided");
        }

        // The names have no trailing "="; getUrl adds it, giving
        // "sbTransfereeId=<id>&companyId=<id>" in HashMap order.
        return invokeService(ServiceUrl.fromResource("/serviceProvider/getTransfereeReview")
                                       .withParameter("sbTransfereeId", sbTransfereeId.toString())
                                       .withParameter("companyId", companyId.toString()),
                             ServiceProviderTransfereeReviewResponseObject.class);
    }
}
