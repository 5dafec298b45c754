/*
 * Client calls for setting up a transferee's budget and recording that setup is done, each a POST
 * to a /springboardServices resource. The budget changes send a BudgetDetailInfoObject as the JSON
 * body; the other calls send only URL parameters.
 */
package com.talnerio.mobile.service.springboard;

import static com.talnerio.mobile.service.springboard.ServiceUrl.fromResource;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.response.springboard.BudgetDetailResponse;
import com.talnerio.mobile.objects.response.springboard.SbServicesResponseObject;
import com.talnerio.mobile.objects.springboard.BudgetDetailInfoObject;

public class BudgetSetupService extends AbstractSpringboardService {
    /**
     * The Long id is turned into text with toString, so a null id throws NullPointerException
     * before any request is made.
     */
    public static BudgetDetailResponse getBudgetDetails(Long sbTransfereeId) {
        return invokeService(fromResource("/springboardServices/getBudgetDetail")
            .withParameter("sbTransfereeId=", sbTransfereeId.toString()), BudgetDetailResponse.class);
    }

    /**
     * Uses the same body and reply types as saveBudgetDetail; only the resource differs.
     */
    public static BudgetDetailResponse changeExchangeRateForBudget(BudgetDetailInfoObject budgetDetail) {
        return invokeServiceWithRequest(fromResource("/springboardServices/changeExchangeRateForBudget"), BudgetDetailResponse.class, budgetDetail);
    }

    public static BudgetDetailResponse saveBudgetDetail(BudgetDetailInfoObject budgetDetail) {
        return invokeServiceWithRequest(fromResource("/springboardServices/saveBudgetDetail"), BudgetDetailResponse.class, budgetDetail);
    }

    public static SbServicesResponseObject completeSetup(String sbTransfereeId) {
        return invokeService(fromResource("/springboardServices/completeSetup")
            .withParameter("sbTransfereeId=", sbTransfereeId), SbServicesResponseObject.class);
    }

    /**
     * Reaches updateTransfereeActionCodes despite the method name.
     */
    public static SbServicesResponseObject udpateTransfereeAction(String sbTransfereeId) {
        return invokeService(fromResource("/springboardServices/updateTransfereeActionCodes")
            .withParameter("sbTransfereeId=", sbTransfereeId), SbServicesResponseObject.class);
    }

    /**
     * The reply is parsed as BudgetDetailResponse but returned as ErrorResponseObject, so callers
     * see only the base type unless they cast. The id parameter is added before the indicator, the
     * reverse of the argument order.
     */
    public static ErrorResponseObject updateSetupStatus(String setupCompleteInd, String sbTransfereeId) {
        return invokeService(fromResource("/springboardServices/saveSetupCompleteStatus")
            .withParameter("sbTransfereeId=", sbTransfereeId)
            .withParameter("setupCompleteInd=", setupCompleteInd), BudgetDetailResponse.class);
    }
}
