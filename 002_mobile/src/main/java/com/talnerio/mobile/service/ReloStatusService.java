/*
 * Wraps the relocation-status REST calls. Each public static method builds a request, posts it to
 * one /reloStatus endpoint through WebServiceHelper, and maps the reply into a response object.
 * Two request styles are used: the assignment and overview calls serialize a request object with
 * Utils.getString and send it as a payload, while the comment and document calls send a list of
 * key=value strings. Each call returns null when ValidationHelper.nullCheck rejects its arguments.
 * When Utils.checkJson rejects the reply, it returns a fresh response holding the raw reply text
 * via setError. setAssignmentIdInPreference makes no call and only writes into the caller's map.
 */
package com.talnerio.mobile.service;

import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.AssignmentCommentObject;
import com.talnerio.mobile.objects.AssignmentObject;
import com.talnerio.mobile.objects.AttachedDocumentObject;
import com.talnerio.mobile.objects.ContactsObject;
import com.talnerio.mobile.objects.request.AssignmentRequestObject;
import com.talnerio.mobile.objects.request.ReloOverviewRequestObject;
import com.talnerio.mobile.objects.response.AssignmentResponseObject;
import com.talnerio.mobile.objects.response.AttachedDocumentResponseObject;
import com.talnerio.mobile.objects.response.CommentsResponseObject;
import com.talnerio.mobile.objects.response.ReloOverviewResponseObject;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReloStatusService {
	/**
	 * Private constructor keeps the class a holder of static methods only.
	 */
	private ReloStatusService(){
		
	}
	/**
	 * Returns null, with no network call, unless nullCheck accepts all four arguments.
	 * AssignmentObject is handed to Utils.getObject together with the response type. Exceptions
	 * from the helpers propagate to the caller.
	 */
	public static AssignmentResponseObject getAssignments(Integer iPageNumber, Integer iCount, String sCompanyId, String sTransfereeId) throws Exception {
		AssignmentResponseObject oResponseObj = null;
		
		if(ValidationHelper.nullCheck(iPageNumber, iCount, sCompanyId, sTransfereeId)) {
			AssignmentRequestObject oRequestObj = new AssignmentRequestObject();
			oRequestObj.setCompanyId(sCompanyId);
			oRequestObj.setTransfereeId(sTransfereeId);
			oRequestObj.setPageNumber(iPageNumber);
			oRequestObj.setCount(iCount);
			
			String sPayload = Utils.getString(oRequestObj);
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getAssignments", sPayload);
			
			if(Utils.checkJson(sServiceResponse)) {
				oResponseObj = Utils.getObject(sServiceResponse, AssignmentResponseObject.class, AssignmentObject.class);
			} else {
				oResponseObj = new AssignmentResponseObject();
				oResponseObj.setError(sServiceResponse);
			}
		}
	
		return oResponseObj;
	}

	/**
	 * Writes into the caller-supplied map under the key assignmentId, replacing any earlier value.
	 * Returns "success" after the write, or null when nullCheck rejects the id, in which case the
	 * map is left unchanged.
	 */
	public static String setAssignmentIdInPreference(String sAssignmentId, Map<String,String> oUserdata) {
		if(ValidationHelper.nullCheck(sAssignmentId)) {
			oUserdata.put("assignmentId",sAssignmentId);
			return "success";
		} else {
			return null;
		}
	}
	
	 /**
	  * Same payload pattern as getAssignments but with only the assignment and transferee ids;
	  * ContactsObject is handed to Utils.getObject alongside the response type.
	  */
	 public static ReloOverviewResponseObject getReloOverview(String sAssignmentId, String sTransfereeId) throws Exception{
		 
		ReloOverviewResponseObject reloOverviewObject = null;
		
		if(ValidationHelper.nullCheck(sAssignmentId, sTransfereeId)) {
			ReloOverviewRequestObject oReloObject = new ReloOverviewRequestObject();
			oReloObject.setAssignmentId(sAssignmentId);
			oReloObject.setTransfereeId(sTransfereeId);
			
			String sPayload = Utils.getString(oReloObject);
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getReloOverview", sPayload);
			
			if(Utils.checkJson(sServiceResponse)) {
				reloOverviewObject = Utils.getObject(sServiceResponse, ReloOverviewResponseObject.class, ContactsObject.class);
			} else {
				reloOverviewObject = new ReloOverviewResponseObject();
				reloOverviewObject.setError(sServiceResponse);
			}
		}
		
		return reloOverviewObject;
	}
	
	public static CommentsResponseObject getReloComments(Integer iPageNumber, Integer iCount, String sAssignmentId, String sTransfereeId) throws Exception {

		CommentsResponseObject oCommentsObject = null;
		if(ValidationHelper.nullCheck(iPageNumber, iCount, sAssignmentId, sTransfereeId)) {
			// Parameters travel as key=value strings rather than a serialized object, with values
			// concatenated as given. For example, getReloComments(2, 10, "A1", "T1") sends
			// assignmentId=A1, transfereeId=T1, pageNumber=2, count=10.
			List<String> urlParameters = new ArrayList<String>();
			urlParameters.add("assignmentId="+sAssignmentId);
			urlParameters.add("transfereeId="+sTransfereeId);
			urlParameters.add("pageNumber="+iPageNumber);
			urlParameters.add("count="+iCount);
			
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getAssignmentComments", urlParameters);
			
			if(Utils.checkJson(sServiceResponse)) {
				oCommentsObject = Utils.getObject(sServiceResponse, CommentsResponseObject.class, AssignmentCommentObject.class);
			} else {
				oCommentsObject = new CommentsResponseObject();
				oCommentsObject.setError(sServiceResponse);
			}
			
		}
		return oCommentsObject;
	}

	/**
	 * Only the assignment id is checked and sent. A rejected id yields null rather than an object
	 * carrying an error.
	 */
	public static AttachedDocumentResponseObject getAttachedDocuments(String sAssignmentId) throws Exception {
		AttachedDocumentResponseObject oResponseObject = null;
		if(ValidationHelper.nullCheck(sAssignmentId)) {
			List<String> urlParameters = new ArrayList<String>();
			urlParameters.add("assignmentId="+sAssignmentId);
			
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getAttachedDocuments", urlParameters);
			
			if(Utils.checkJson(sServiceResponse)) {
				oResponseObject = Utils.getObject(sServiceResponse, AttachedDocumentResponseObject.class, AttachedDocumentObject.class);
			} else {
				oResponseObject = new AttachedDocumentResponseObject();
				oResponseObject.setError(sServiceResponse);
			}
		}
		return oResponseObject;
	}
}
