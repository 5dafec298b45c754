/*
 * Fetches relocation planner data and year-end tax details. getReloPlannerList calls
 * WebServiceHelper directly and uses the same checkJson and setError mapping as the other
 * services. The year-end and tax-text methods delegate to invokeService and
 * invokeServiceWithRequest, inherited from AbstractSpringboardService. Each of those describes its
 * endpoint with a ServiceUrl built from a resource path plus optional parameters.
 */
package com.talnerio.mobile.service;

import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.ReloPlannnerObject;
import com.talnerio.mobile.objects.request.springboard.YearEndInfoObject;
import com.talnerio.mobile.objects.response.ReloPlannerResponseObject;
import com.talnerio.mobile.objects.response.springboard.TaxSummaryTextResponse;
import com.talnerio.mobile.objects.response.springboard.YearEndHelpTextResponse;
import com.talnerio.mobile.objects.response.springboard.YearEndResponseObject;
import com.talnerio.mobile.service.springboard.AbstractSpringboardService;
import com.talnerio.mobile.service.springboard.ServiceUrl;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MoreService extends AbstractSpringboardService {

    private MoreService() {

    }

    /**
     * Unlike the other services, a null or empty assignment id does not skip the call. The request
     * is still posted, just without parameters.
     */
    public static ReloPlannerResponseObject getReloPlannerList(String sAssignmentId) throws Exception {

        ReloPlannerResponseObject oResponseObj = null;
        List<String> urlParameters = new ArrayList<String>();

        if (sAssignmentId != null && !sAssignmentId.isEmpty()) {
            urlParameters.add("assignmentId=" + sAssignmentId);
        }

        String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloPlan/getReloPlan", urlParameters);
        if (Utils.checkJson(sServiceResponse)) {
            oResponseObj = Utils.getObject(sServiceResponse, ReloPlannerResponseObject.class, ReloPlannnerObject.class);
        } else {
            oResponseObj = new ReloPlannerResponseObject();
            oResponseObj.setError(sServiceResponse);
        }

        return oResponseObj;
    }

    /**
     * Each name passed to withParameter carries its own trailing '=', so transfereeId= joined with
     * 42 yields transfereeId=42.
     */
    public static YearEndResponseObject getYearEndDetails(String transfereeId, String companyId) {
        return invokeService(ServiceUrl.fromResource("/springboardReports/getYearEndDetails")
            .withParameter("transfereeId=", transfereeId)
            .withParameter("companyId=", companyId), YearEndResponseObject.class);
    }

    /**
     * The YearEndInfoObject is handed to invokeServiceWithRequest as the request object, with no
     * URL parameters.
     */
    public static YearEndResponseObject saveYearEndDetails(YearEndInfoObject yearEndInfoObject) {
        return invokeServiceWithRequest(ServiceUrl.fromResource("/springboardReports/saveYearEndDetails"), YearEndResponseObject.class, yearEndInfoObject);
    }

    /**
     * Takes no input; the resource path alone identifies the request.
     */
    public static YearEndHelpTextResponse getYearEndTaxHelpText(){
        return invokeService(ServiceUrl.fromResource("/springboardReports/getYearEndTaxHelpText"), YearEndHelpTextResponse.class);
    }

    /**
     * domesticInd is passed through unchanged as the isDomestic value, whereas ExpenseFormService
     * derives that flag from a form type.
     */
    public static TaxSummaryTextResponse getTaxSummaryText(String domesticInd) {
        return invokeService(ServiceUrl.fromResource("/springboardReports/getTaxSummaryText").withParameter("isDomestic=", domesticInd), TaxSummaryTextResponse.class);
    }

}
