/*
 * Drives the service-provider screens of a springboard feature. Each action reads parameters from
 * view or page-flow scope, calls ProvidersService or ServicesService through callService, stores
 * results on the shared ProvidersBB bean, and returns a navigation outcome string. The constructor
 * caches the service icon, the user's shared preferences and the page-flow serviceActivityId,
 * which serviceNameInit, loadProvidersList and the real-estate preference flow rely on later. Most
 * server-backed actions first return null when the device is offline, so no navigation takes
 * place. Actions reachable from both the list and the provider detail page pick
 * "success_prv_detail" or "success" from the viewScope providerDetailPage flag.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.ProvidersBB;
import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.response.SbPreferredCurrencyResponseObject;
import com.talnerio.mobile.objects.response.springboard.ServiceProviderDetailResponseObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderReviewInfoObject;
import com.talnerio.mobile.service.springboard.ProvidersService;
import com.talnerio.mobile.service.springboard.ServicesService;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class ProvidersController extends AbstractSpringboardController {

    /**
     * Shared backing bean that holds the provider list, the detail, the quote popup state and the
     * real-estate preference for the pages.
     */
    private ProvidersBB providersBB;
    private boolean providerSelected;
    /**
     * Captured once at construction. A later change to pageFlowScope.serviceActivityId, such as
     * the one getServiceInfoForVendorId makes, does not reach this field until a new controller is
     * built.
     */
    private Long serviceActivityId;
    /**
     * Shared preference map read through EL. serviceNameInit uses its transfereePhone and
     * transfereEmail keys to prefill the real-estate popup.
     */
    private Map<String, String> oUserData = null;
	String serviceIcon = null;

    public ProvidersController() {
        String serviceName = getBean("viewScope.serviceName", String.class);
		serviceIcon = getBean("viewScope.serviceIcon", String.class);
        providersBB = getBean("ProvidersBB", ProvidersBB.class);
        providersBB.setServiceName(serviceName);
        oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");

        // pageFlowScope.providerSelected must be set, because unboxing a null Boolean into the
        // primitive field throws NullPointerException.
        providerSelected = getBean("pageFlowScope.providerSelected", Boolean.class);
        serviceActivityId = getBean("pageFlowScope.serviceActivityId", Long.class);
    }

    /**
     * Re-reads the service name into the bean. Only the HomePurchase and HomeSale icons fetch the
     * real-estate preference. For example, icon "HomeSale" with a stored preference whose
     * consentDate is null yields "showRealEstatePopup". Any other icon, a missing preference or
     * one that already has a consent date yields "list".
     */
    public String serviceNameInit() {
		
		String serviceName = getBean("viewScope.serviceName", String.class);
		System.out.println("serviceIcon " + serviceIcon);
        providersBB = getBean("ProvidersBB", ProvidersBB.class);
        providersBB.setServiceName(serviceName);

        if (serviceIcon != null && (serviceIcon.equals("HomePurchase") || serviceIcon.equals("HomeSale"))) {
			// serviceActivityId must be non-null here, since toString is called on it.
			return callService(()-> ServicesService.getRealEstatePref(serviceActivityId.toString()), response -> {
				if (response.getSbRealEstatePreferenceInfoObject() != null && response.getSbRealEstatePreferenceInfoObject().getConsentDate() == null) {
					providersBB.setSbRealEstatePreferenceInfoObject(response.getSbRealEstatePreferenceInfoObject());
					// Stamps the activity id on the preference so that saveRealEstatePref later
					// sends it for the right service activity.
					providersBB.getSbRealEstatePreferenceInfoObject().setSbServiceActivityId(serviceActivityId.longValue());
					// Clears validation messages left over from an earlier attempt before the
					// popup opens.
					providersBB.setErrorMsg("");
					providersBB.setCountErrorMsg("");
					providersBB.setPhone(oUserData.get("transfereePhone"));
					providersBB.setEmail(oUserData.get("transfereEmail"));
					return "showRealEstatePopup";
				} else {
					return "list";
				}
			});
		} else {
			return "list";
		}
    }

    public String gotoFeature() {
        if (ViewResponseHelper.isDeviceOffline()) {return null;}

        String featureId = getBean("viewScope.featureId", String.class);
        this.goToFeature(featureId);

        return "success";
    }
    
    /**
     * Fetches the providers for the cached service activity and keeps only the ones
     * showProviderInList accepts.
     */
    public String loadProvidersList() {
        if (ViewResponseHelper.isDeviceOffline()) {return null;}

        return callService(()-> {
            // Clears any remembered details destination before the list is reloaded.
            setBean("pageFlowScope.detailsDestination", null);
            return ProvidersService.getServiceProviders(serviceActivityId);
        }, response -> {
            List<ServiceProviderInfoObject> serviceProviders = response.getServiceProviderInfoObject();
            serviceProviders = serviceProviders.stream().filter(sp -> showProviderInList(sp)).collect(Collectors.toList());
            boolean intHHG= response.isIntHHG();
            providersBB.setIntHHG(intHHG);
            providersBB.setServiceProviders(serviceProviders);
            return "success";
        }, error -> {
            return "success";
        });
    }

    public String loadProviderDetail() {
        if (ViewResponseHelper.isDeviceOffline()) {return null;}

        return callService(()-> {
            Long vendorActivityId = getBean("#{viewScope.vendorActivityId}", Long.class);
            // Copies the id into page-flow scope so that it stays available after this view is
            // left.
            setBean("pageFlowScope.vendorActivityId", vendorActivityId);
            return ProvidersService.getServiceProviderDetail(vendorActivityId);
        }, response -> {
            ServiceProviderDetailResponseObject serviceProviderDetailResponseObject = response;
            List<ServiceProviderReviewInfoObject> serviceProviderReviewInfoObjectList = response.getServiceProviderReviewInfoObjectList();
            serviceProviderDetailResponseObject.setServiceProviderReviewInfoObjectList(serviceProviderReviewInfoObjectList);
            providersBB.setServiceProviderDetail(serviceProviderDetailResponseObject);

            providersBB.setServiceProviderReviewInfoObjectList(serviceProviderReviewInfoObjectList);
            // A null review list counts as zero comments, so the bean never holds a stale count.
            if(serviceProviderReviewInfoObjectList != null) {
                providersBB.setProviderCommentsCount(serviceProviderReviewInfoObjectList.size());
            } else {
                providersBB.setProviderCommentsCount(0);
            }
            return "success";
        });
    }

    public String submitOrRequestQuote() {
        if (ViewResponseHelper.isDeviceOffline()) {return null;}

        return callService(() -> {
            Long vendorActivityId = getBean("#{viewScope.vendorActivityId}", Long.class);
            return ProvidersService.requestQuote(vendorActivityId);
        }, response -> {
            // The flag is a string, and only the exact value "true" routes back to the detail
            // page.
            String isProviderDetailPage = getBean("#{viewScope.providerDetailPage}", String.class);
            if (isProviderDetailPage != null && isProviderDetailPage.equals("true")) {
                return "success_prv_detail";
            } else {
                return "success";
            }
        });
    }

    public String chooseProvider() {
        if (ViewResponseHelper.isDeviceOffline()) {return null;}

        // Read outside the service lambda because the response handler also needs it to refresh
        // the service info.
        Long vendorActivityId = getBean("#{viewScope.vendorActivityId}", Long.class);

        return callService(()-> ProvidersService.chooseProvider(vendorActivityId), response -> {
            String isProviderDetailPage = getBean("#{viewScope.providerDetailPage}", String.class);
            if (isProviderDetailPage != null && isProviderDetailPage.equals("true")) {
                // The returned outcome is ignored. The call is made only to refresh the page-flow
                // service info after choosing from the detail page.
                getServiceInfoForVendorId(vendorActivityId.toString());
                return "success_prv_detail";
            } else {
                return "success";
            }
        });
    }

    /**
     * Looks up the service that owns a vendor activity and publishes it as
     * pageFlowScope.serviceInfo. When the response has a service, both page-flow and view scope
     * serviceActivityId are updated from it.
     */
    public String getServiceInfoForVendorId(String vendorActivityId) {
        if (ViewResponseHelper.isDeviceOffline()) {return null;}

        return callService(()-> ServicesService.getServiceByVendorId(vendorActivityId), response -> {
            SbServiceInfoObject sbServiceInfoObject = null;
            if(response.getSbServiceInfoObject() != null){
                sbServiceInfoObject = response.getSbServiceInfoObject();
            }
            // Set even when null, which clears the service info of a previous lookup.
            setBean("pageFlowScope.serviceInfo", sbServiceInfoObject);
            if (sbServiceInfoObject != null) {
                setBean("pageFlowScope.serviceActivityId", sbServiceInfoObject.getServiceActivityId());
                setBean("viewScope.serviceActivityId", sbServiceInfoObject.getServiceActivityId());
            }

            return "success";
        });
    }

    public String submitContactRequest() {
        if (ViewResponseHelper.isDeviceOffline()) {return null;}

        return callService(() -> {
                ServiceProviderInfoObject provider = getBean("#{viewScope.providerForContactRequest}", ServiceProviderInfoObject.class);
                Long vendorActivityId = provider.getVendorActivityId();
                String nonPartnerContactInd = provider.getNonPartnerContactInd();

                // Partner providers send "N" for both indicators and only the non-partner
                // indicator.
                String transfereePhoneInd = "N";
                String transfereeEmailInd = "N";
                // For non-partner contact the provider's phone choice is passed through unchanged,
                // and email gets the opposite value. For example, phone "Y" gives email "N", while
                // phone "N" or null gives email "Y".
                if (StringHelper.equalsIgnoreCaseTrimNullSafe(nonPartnerContactInd, "y")) {
                    transfereePhoneInd = provider.getTransfereePhoneInd();
                    transfereeEmailInd = StringHelper.equalsIgnoreCaseTrimNullSafe(transfereePhoneInd, "y") ? "n" : "y";
                    transfereeEmailInd = transfereeEmailInd.toUpperCase();
                }

                return ProvidersService.submitContactRequest(vendorActivityId, nonPartnerContactInd, transfereeEmailInd, transfereePhoneInd);
        }, response -> {
            String isProviderDetailPage = getBean("#{viewScope.providerDetailPage}", String.class);
            if (isProviderDetailPage != null && isProviderDetailPage.equals("true")) {
                return "success_prv_detail";
            } else {
                return "success";
            }
        });
    }

    /**
     * Turns on the save-quote popup and fires its change notification so the page redraws it.
     */
    public void showSaveQuote(ActionEvent actionEvent) {
        providersBB.setShowSaveQuote(true);
        providersBB.fireShowSaveQuote();
    }

    public String saveQuote() {
        if (ViewResponseHelper.isDeviceOffline()) {return null;}

        return callService(() -> {
            ServiceProviderInfoObject provider = getBean("#{viewScope.providerForContactRequest}", ServiceProviderInfoObject.class);
            // The quote is saved in the user's preferred currency. The vendor currency is set to
            // the same code, which is why the exchange rate is fixed at 1.0.
            SbPreferredCurrencyResponseObject sbPreferredCurrencyResponseObject =
                    getPrefCurrencyDetails(getCurrentUserSbTransfereeId());
            String preferredCurrencyCode = sbPreferredCurrencyResponseObject.getPreferredCurrencyCode();
            String preferredCurrencyLocale = sbPreferredCurrencyResponseObject.getPreferredCurrencyLocale();

            // These setters change the provider object held in view scope, so the page sees the
            // updated currency fields.
            provider.setPreferredCurrencyCode(preferredCurrencyCode);
            provider.setPreferredCurrencyLocale(preferredCurrencyLocale);
            provider.setVendorQuoteCurrencyCode(preferredCurrencyCode);
            provider.setPreferredQuoteExchangeRate(1.0);

            return ProvidersService.saveQuote(
                provider.getVendorActivityId(),
                provider.getVendorQuote(),
                provider.getVendorQuoteCurrencyCode(),
                provider.getPreferredCurrencyCode(),
                provider.getPreferredQuoteExchangeRate());
        }, response -> {
            String isProviderDetailPage = getBean("#{viewScope.providerDetailPage}", String.class);
            // Hides the save-quote popup once the save has succeeded.
            providersBB.setShowSaveQuote(false);
            if (isProviderDetailPage != null && isProviderDetailPage.equals("true")) {
                return "success_prv_detail";
            } else {
                return "success";
            }
        });
    }

    /**
     * Providers whose activity is cancelled or deleted are hidden from the list.
     */
    private boolean showProviderInList(ServiceProviderInfoObject serviceProvider) {
        return !serviceProvider.isActivityStatusCancelled() && !serviceProvider.isActivityStatusDeleted();
    }

    @Override
    public void visitWebsite(String vendorWebsite) {
        // iOS gets its own JavaScript entry point for opening the vendor website, and every other
        // OS uses the generic one.
        if (DeviceManagerFactory.getDeviceManager().getOs().equalsIgnoreCase("iOS")) {
            invokeJavaScriptFunction("springboardServices.showWebsiteInIOS", new Object[]{vendorWebsite});
        } else {
            invokeJavaScriptFunction("springboardServices.showWebsite", new Object[]{vendorWebsite});
        }
    }

    /**
     * These handlers only fire change notifications on the bean so that the contact-request parts
     * of the page refresh. They do not call the server.
     */
    public void changeContactRequestType(ActionEvent actionEvent) {
        providersBB.fireContactRequestChanges();
    }

    public void changeContactRequestType1(ActionEvent actionEvent) {
        providersBB.getProviderChangeSupport().fireProviderRefresh("serviceProviders");
    }

    public void changeContactRequestPhone1(ActionEvent actionEvent) {
        providersBB.fireContactRequestPhone1();
    }

    public void changeContactRequestEmail1(ActionEvent actionEvent) {
        providersBB.fireContactRequestEmail1();
    }

    public void changeContactRequestPhone(ActionEvent actionEvent) {
        providersBB.fireContactRequestPhone();
    }

    public void changeContactRequestEmail(ActionEvent actionEvent) {
        providersBB.fireContactRequestEmail();
    }

    /**
     * Writes the base64 file data to the document's path on the device and opens it under its file
     * name. Any exception, whether from decoding, writing or display, goes to handleException.
     */
    public void showDocument(DocumentInfoObject document) {
        try {
            File f = FileHelper.storeBase64BytesToDevice(document.getFileData(), document.getFilePath());
            FileHelper.showFileWithHeader(f, document.getFileName());
        } catch(Exception e) {
            handleException(e);
        }
    }

    /**
     * Returns the outcome stored in viewScope.nextTaskFlow, or null when offline. The value is
     * read and logged before the offline check.
     */
    public String redirectTaskFlow() {
		String actionString = getBean("#{viewScope.nextTaskFlow}", String.class);
		System.out.println("next action : " + actionString);
		if (ViewResponseHelper.isDeviceOffline()) {return null;}

		return actionString;
	}
    
    /**
     * Validates the real-estate preference form before saving. Each failure sets its own message
     * on the bean and returns null, so the page stays open.
     */
    public String saveRealEstatePref() {
		providersBB.setErrorMsg("");
        providersBB.setCountErrorMsg("");
        boolean noPhone = false;
        boolean noEmail = false;
		// A null or "N" indicator counts as not chosen, and any other value counts as chosen. The
		// save is blocked only when both phone and email are unchosen.
		if (providersBB.getSbRealEstatePreferenceInfoObject().getShowEmailInd() == null || (providersBB.getSbRealEstatePreferenceInfoObject().getShowEmailInd() != null && providersBB.getSbRealEstatePreferenceInfoObject().getShowEmailInd().equals("N"))) {
			noEmail = true;
        }
        if (providersBB.getSbRealEstatePreferenceInfoObject().getShowPhoneInd() == null || (providersBB.getSbRealEstatePreferenceInfoObject().getShowPhoneInd() != null && providersBB.getSbRealEstatePreferenceInfoObject().getShowPhoneInd().equals("N"))) {
			noPhone = true;
        }

        if (noPhone && noEmail) {
            providersBB.setErrorMsg("Please select preferred method of contact.");
            return null;
        }
        // A null partner count or one below 1 is rejected. For example, 0 fails and 1 passes.
        if (providersBB.getSbRealEstatePreferenceInfoObject().getPartnerCount() == null || providersBB.getSbRealEstatePreferenceInfoObject().getPartnerCount() < 1) {
            providersBB.setCountErrorMsg("Please select partner count to proceed.");
            return null;
        }

		return callService(() -> {
			return ServicesService.saveRealEstatePref(providersBB.getSbRealEstatePreferenceInfoObject());
		}, response->{
			// The bean is updated only when the returned preference still has no consent date. The
			// outcome is "list" either way.
			if (response.getSbRealEstatePreferenceInfoObject() != null && response.getSbRealEstatePreferenceInfoObject().getConsentDate() == null) {
				providersBB.setSbRealEstatePreferenceInfoObject(response.getSbRealEstatePreferenceInfoObject());
			}
			return "list";
		});
	}
}
