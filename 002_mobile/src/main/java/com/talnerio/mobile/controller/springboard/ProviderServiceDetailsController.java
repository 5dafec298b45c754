/*
 * Drives the provider service detail page and the review flow that starts from it, keeping state
 * in the ProviderServiceDetailsBB bean, which each action that needs it looks up again. Entering
 * the page takes service info from page flow scope or loads it by activity id, then chains loading
 * the service detail and the transferee's review. The detail is also copied to page flow scope
 * under serviceDetail, where ProviderMessagesController's constructor reads it. Review actions
 * return navigation outcomes such as rate, done and success.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.bb.springboard.ProviderServiceDetailsBB;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.ServiceProviderTransfereeReviewInfoObject;
import com.talnerio.mobile.service.springboard.ProvidersService;
import com.talnerio.mobile.service.springboard.ServicesService;

import oracle.adfmf.framework.api.AdfmfContainerUtilities;

public class ProviderServiceDetailsController extends AbstractSpringboardController {

    private ProviderServiceDetailsBB providerServiceDetailsBB;
    /**
     * String form of the view-scope activity id, set by providerDetailInit and handed to the bean.
     */
    String sbServiceActivityId;

    public String providerDetailInit() {
        ViewResponseHelper.hideIndicator();
        providerServiceDetailsBB = this.getBean("ProviderServiceDetailsBB", ProviderServiceDetailsBB.class);
        // viewScope.serviceActivityId must be set, since a null Long throws on toString; an id of
        // 42 is stored as "42".
        sbServiceActivityId = this.getBean("#{viewScope.serviceActivityId}", Long.class).toString();
        providerServiceDetailsBB.setSbServiceActivityId(sbServiceActivityId);
        return "success";
    }

    /**
     * Loads service info by id into the bean; enterProviderServiceDetails ignores the outcome
     * string.
     */
    private String getServiceInfo(Long serviceActivityId) {
        providerServiceDetailsBB = this.getBean("ProviderServiceDetailsBB", ProviderServiceDetailsBB.class);
        return callService(
                () -> ServicesService.getServiceInfo(serviceActivityId.toString()),
                response -> {
                    SbServiceInfoObject sbServiceInfoObject = response.getSbServiceInfoObject();
                    providerServiceDetailsBB.setServiceInfo(sbServiceInfoObject);
                    return "success";
                });
    }

    public String enterProviderServiceDetails() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        providerServiceDetailsBB = this.getBean("ProviderServiceDetailsBB", ProviderServiceDetailsBB.class);
        // Service info cached in page flow scope avoids a call; otherwise a page flow activity id
        // triggers a fetch, and with neither the bean keeps its earlier service info.
        if (this.getBean("pageFlowScope.serviceInfo", SbServiceInfoObject.class) != null) {
            providerServiceDetailsBB.setServiceInfo(this.getBean("pageFlowScope.serviceInfo", SbServiceInfoObject.class));
        } else {
            Long serviceActivityId = this.getBean("pageFlowScope.serviceActivityId", Long.class);
            if (serviceActivityId != null) {
                getServiceInfo(serviceActivityId);
            }
        }
        // The detail load comes first because the review lookup reads the detail's company id.
        return this.callServices(this::loadProviderServiceDetails, this::loadExistingReviewOrCreateEmptyRequest);

    }

    /**
     * Uses the bean's activity id, so providerDetailInit must have run on the same bean
     * beforehand.
     */
    public String loadProviderServiceDetails() {
        providerServiceDetailsBB = this.getBean("ProviderServiceDetailsBB", ProviderServiceDetailsBB.class);
        return callService(
                () -> ProvidersService.getServiceDetailByServiceInfo(providerServiceDetailsBB.getSbServiceActivityId()),
                response -> {
                    providerServiceDetailsBB.setServiceDetail(response);
                    // Publishing the detail lets the provider messages controller take its vendor
                    // activity id from it.
                    this.setBean("pageFlowScope.serviceDetail", providerServiceDetailsBB.getServiceDetail());    
                    return "success";
                }
        );
    }

    public String loadExistingReviewOrCreateEmptyRequest() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        providerServiceDetailsBB = this.getBean("ProviderServiceDetailsBB", ProviderServiceDetailsBB.class);
        return this.callService(
                () -> {
                    // A missing company id is set to 0 on the stored detail itself, so later reads
                    // of the detail see 0 rather than null.
                    if(providerServiceDetailsBB.getServiceDetail().getCompanyId() == null) {
                        providerServiceDetailsBB.getServiceDetail().setCompanyId(0l);
                    }
                    return ProvidersService.getTransfereeReview(this.getCurrentUserSbTransfereeIdAsLong(),providerServiceDetailsBB.getServiceDetail().getCompanyId());
                },
                response -> {
                    providerServiceDetailsBB.setTransfereeReviewResponse(response);
                    return "success";
                },
                response -> {
                    // error code 111: no review yet, start with an empty one
                    if (StringHelper.equalsIgnoreCaseTrimNullSafe("111",
                                                                  response.getErrorCode())) {
                        providerServiceDetailsBB.setTransfereeReview(ServiceProviderTransfereeReviewInfoObject.emptyForTransfereeAndCompany(this.getCurrentUserSbTransfereeIdAsLong(),providerServiceDetailsBB.getServiceDetail().getCompanyId()));
                        return "success";
                    }
                    return "success";

                }
        );
    }


    /**
     * Hides the container navigation bar before the rating page; this controller does not show it
     * again.
     */
    public String startReview() {
        AdfmfContainerUtilities.hideNavigationBar();
        return "rate";
    }

    /**
     * Saves whichever review the bean holds, a loaded one or the empty one built for error 111,
     * and stores the save response in the bean.
     */
    public String submitReview() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        providerServiceDetailsBB = this.getBean("ProviderServiceDetailsBB", ProviderServiceDetailsBB.class);
        return this.callService(
                () -> ProvidersService.saveTransfereeReview(providerServiceDetailsBB.getTransfereeReview()),
                response -> {
                    providerServiceDetailsBB.setTransfereeReviewResponse(response);
                    return "success";
                }
        );
    }

    public String validateRating() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        // Asks the page script to validate; the success outcome does not depend on what the script
        // finds.
        this.invokeJavaScriptFunction("validateRatingPage");
        return "success";
    }

    public String abandonReview() {
        providerServiceDetailsBB = this.getBean("ProviderServiceDetailsBB", ProviderServiceDetailsBB.class);
        // No review, or a null, empty or spaces-only comment, leaves the page without asking.
        if(providerServiceDetailsBB.getTransfereeReview() == null || providerServiceDetailsBB.getTransfereeReview().getReviewComment() == null
        || providerServiceDetailsBB.getTransfereeReview().getReviewComment().trim().length() == 0) {
            return "done";
        }
        // With a comment and a review in progress, a yes/no dialog gets validate and done as its
        // outcomes and null keeps the page open meanwhile.
        if (providerServiceDetailsBB.reviewInProgress()) {
            this.invokeJavaScriptFunction("springboardServices.showYesNoDialog",
                                          new Object[] { "Would you like to submit this review?", "Unsubmitted Review", "validate",
                                          "done" });
            return null;
        }
        return "done";
    }

    public String afterReview() {
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }
        return "success";
    }


    public String redirectTaskFlow() {

        // Read before the offline check: offline returns null, online returns whatever
        // viewScope.nextTaskFlow holds, null included.
        String actionString=this.getBean("#{viewScope.nextTaskFlow}", String.class);
        System.out.println("next action : "+actionString);
        if (ViewResponseHelper.isDeviceOffline()) {
            return null;
        }

        return actionString;
    }
}
