/*
 * Drives the relocation-status screens of a mobile feature. It reads company, transferee and
 * assignment ids from a shared preference map, calls ReloStatusService for assignments, an
 * overview, comments and attached documents, and stores the results in the ReloStatusBB bean that
 * the views bind to. loadReloStatusInView is the entry point: with one assignment it picks that
 * assignment itself, and with several it lists them so that selectAssignmentFromView can store the
 * user's choice before the overview loads. The "assignmentId" entry written there is read by the
 * overview, comment and document loaders, so those run after it. Comments are paged by asking the
 * service for another page, while documents are fetched once and paged locally in slices of 20.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.bb.ReloStatusBB;
import com.talnerio.mobile.helper.PaginationHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.AssignmentCommentObject;
import com.talnerio.mobile.objects.AssignmentObject;
import com.talnerio.mobile.objects.AttachedDocumentObject;
import com.talnerio.mobile.objects.PaginationObject;
import com.talnerio.mobile.objects.ReloOverviewObject;
import com.talnerio.mobile.objects.ViewDocumentResponseObject;
import com.talnerio.mobile.objects.response.AssignmentResponseObject;
import com.talnerio.mobile.objects.response.AttachedDocumentResponseObject;
import com.talnerio.mobile.objects.response.CommentsResponseObject;
import com.talnerio.mobile.objects.response.ReloOverviewResponseObject;
import com.talnerio.mobile.service.ReloStatusService;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class ReloStatusController {

	/**
	 * Bean shared with the views, looked up through EL once per controller instance, so every
	 * method reads and writes the same bean.
	 */
	private ReloStatusBB reloStatusBB = null;
	/**
	 * Shared preference map; it supplies "companyId" and "transfereeId" and receives
	 * "assignmentId", "relocation_Asgmnts_count" and "transferreName" from this class.
	 */
	private Map<String, String> oUserData = null;
	/**
	 * Page sent to the service on initial loads; it stays 1 here, so the pagination actions pass
	 * their own page number instead.
	 */
	private Integer iPageNumber;
	/**
	 * Count passed with every service call; set to -1 in the constructor and not changed in this
	 * class.
	 */
	private Integer iCount;

	public ReloStatusController() {
		reloStatusBB = (ReloStatusBB) AdfmfJavaUtilities.getELValue("#{ReloStatusBB}");
		oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
		iPageNumber = 1;
		iCount = -1;
	}
	
	/**
	 * Returns "success" in most handled cases, "error" only for code 107 with a message, and null
	 * when offline, with no response, on unauthorized access or on an exception.
	 */
	public String loadReloStatusInView(){
	try{
        // Checks connectivity through the device manager directly and resets the "login" feature
        // before alerting.
        if(!DeviceManagerFactory.getDeviceManager().isDeviceOnline()){
	        AdfmfContainerUtilities.resetFeature("login", true);
      		ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"It appears there is a network connection issue.  Please check your internet connection and try again", ""},getCurrentFeatureId());
      		
	        return null;
	  }
		
		String sCompanyId = oUserData.get("companyId");
		String sTransfereeId = oUserData.get("transfereeId");
		AssignmentResponseObject oResponseObj = ReloStatusService.getAssignments(iPageNumber, iCount, sCompanyId, sTransfereeId);
		
		if (oResponseObj == null){
			return null;
		}
		System.out.println(" oResponseObj.getErrorCode() : "+oResponseObj.getErrorCode());
		System.out.println(" oResponseObj.getError() : "+oResponseObj.getMessage());
		// A 107 code that comes with a message takes precedence over any error text and sends the
		// view to the "error" outcome.
		if(oResponseObj.getMessage()!=null && oResponseObj.getErrorCode().equalsIgnoreCase("107")){
			return "error";
		}
		else if(oResponseObj.getError() != null){
			// Error text is trimmed and compared without case against fixed messages: the
			// unauthorized text resets "signOut" and returns null, the weak-connection text raises
			// "socket_exception", and anything else raises "server_error"; both alert cases still
			// return "success".
			if(oResponseObj.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")){
				
					AdfmfContainerUtilities.resetFeature("signOut", true);
					return null;
	    	}
			else if(oResponseObj.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")){
	        	ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
	        	return "success";
	        }
	        else{
	        	ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
	        	return "success";
	        }
		}
		else if(oResponseObj.getErrorCode() != null){
			// A 107 here means the message was null; storing the "All Assignments Cancelled"
			// placeholder as assignmentId makes a later call of this method take the stored-id
			// path.
			if(oResponseObj.getErrorCode().equalsIgnoreCase("107")){
				oUserData.put("assignmentId", "All Assignments Cancelled");
				ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObj.getError());
				return "success";
			}
			else{	
				ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObj.getMessage());
				return "success";
			}	
		}
		List<AssignmentObject> assignments = oResponseObj.getAssignments();
		// With an id already stored, the overview loads at once; the list and the "show" button
		// are set only when several assignments exist so the user can switch. Example: 3
		// assignments give list set, button shown, and overview for the stored id.
		if(oUserData.get("assignmentId")!=null){			
			reloStatusBB.setMode("reloStatus");
			if(assignments.size() == 1){
				reloStatusBB.setShowButton("hide");
			}
			else{
				reloStatusBB.setLstAssignments(assignments);
				reloStatusBB.setShowButton("show");
			}				
			 // The overview's return value is ignored; it reports its own failures and this method
			 // still returns "success".
			 loadReloOverViewInView();
		}else{
			if(assignments!=null){
				// Stored as text because the overview loader compares it to "1" when deciding how
				// to report errors, so it must be written before that call.
				oUserData.put("relocation_Asgmnts_count", new Integer(assignments.size()).toString());
				// One assignment: its id is stored, mode "reloStatus", button hidden, overview
				// loaded. Two or more: "assignments" mode shows the list and nothing is stored
				// until the user selects.
				if(assignments.size() == 1){
					oUserData.put("assignmentId", assignments.get(0).getAssignmentId());
					reloStatusBB.setMode("reloStatus");
					reloStatusBB.setShowButton("hide");
					 loadReloOverViewInView();
				}else{
					reloStatusBB.setLstAssignments(assignments);
					reloStatusBB.setMode("assignments");
					reloStatusBB.setShowButton("show");	
				}
	
			}else{
				ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("There is currently no assignment information available. ");
			}
		}
		return "success";
	}catch(Exception e){
     		// Any exception from the service or bean raises "server_error" and returns null, so no
     		// navigation happens.
     		ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
	return null;
	}
	}

	/**
	 * Runs after the user picks from the list; the indicator is hidden in finally on every exit,
	 * including the offline return.
	 */
	public String selectAssignmentFromView(){
		try{
			ViewResponseHelper.showIndicator();
				if (ViewResponseHelper.isDeviceOffline()) {
					return null;
				}
				String sAssignmentId = reloStatusBB.getAssignmentId();
				// Runs before the overview load, which reads the id from oUserData rather than
				// from the bean.
				ReloStatusService.setAssignmentIdInPreference(sAssignmentId, oUserData);
				loadReloOverViewInView();
			
				return "success";
			}catch(Exception e){
				ViewResponseHelper.exceptionResponseHandler();
			return null;
			}finally {
				ViewResponseHelper.hideIndicator();
			}
		
	}

	/**
	 * Loads the overview for the stored assignment into the bean and records the transferee name
	 * in the preference map; called from both entry points.
	 */
	private String loadReloOverViewInView() {
		try {
			if (ViewResponseHelper.isDeviceOffline()) {
				return null;
			}
			String sAssignmentId = oUserData.get("assignmentId");
			String sTransfereeId = oUserData.get("transfereeId");
			ReloOverviewResponseObject oResponse = ReloStatusService.getReloOverview(sAssignmentId, sTransfereeId);
			
			if (oResponse == null){
				return null;
			}
			
			if(oResponse.getError()!= null){	
				// How errors are reported depends on the stored count: with exactly one assignment
				// the same fixed-text checks as the entry point apply, otherwise
				// ViewResponseHelper.responseHandler decides and a true result ends with null.
				if(oUserData.get("relocation_Asgmnts_count").equalsIgnoreCase("1")){
					if(oResponse.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")){
		        			AdfmfContainerUtilities.resetFeature("signOut", true);
		        			return null;
		       	    }
		       	else if(oResponse.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")){
				        	ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
				        	return "success";
				        }	        
		       	else{
		        			ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
		        			return "success";
		        		}
				}else{
					if (ViewResponseHelper.responseHandler(oResponse)){
						return null;
					}
					return "success";
				}
				
			}
			else if(oResponse.getErrorCode() != null){			
					ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponse.getMessage());
					return "success";
			}
			else
			{
			ReloOverviewObject reloOverviewObject = oResponse.getReloOverviewObject();

			// A response without an overview object leaves the bean's previous overview in place.
			if (reloOverviewObject != null) {
				oUserData.put("transferreName", reloOverviewObject.getName());
				reloStatusBB.setReloOverviewObject(reloOverviewObject);
			}
			}
		} catch (Exception e) {
			ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
			return null;
		}
		return "success";
	}

	/**
	 * Loads the first comment page using the fixed page number and count fields.
	 */
	public String loadCommentsListInView() {
		try {
			ViewResponseHelper.showIndicator();
			if (ViewResponseHelper.isDeviceOffline()) {
				return null;
			}
			String sAssignmentId = oUserData.get("assignmentId");
			String sTransfereeId = oUserData.get("transfereeId");
			CommentsResponseObject oResponse = ReloStatusService.getReloComments(iPageNumber, iCount, sAssignmentId, sTransfereeId);			
			if (oResponse == null){
				return null;
			}
			
			// A true result means the helper has already handled an error response, so the method
			// stops with null.
			if (ViewResponseHelper.responseHandler(oResponse)){
				return null;
			}

			List<AssignmentCommentObject> assignmentCommentListObject = oResponse.getAssignmentCommentObject();
			
			if(assignmentCommentListObject!=null){
				// The total count is read from the first comment; an empty list makes get(0)
				// throw, and the catch hands that to exceptionResponseHandler.
				Integer iPageCount = PaginationHelper.pagination(assignmentCommentListObject.get(0).getCount());
				reloStatusBB.setPagination(iPageCount);
				// A pagination object is built only for more than one page; with one page the bean
				// keeps whatever comment pagination object it held.
				if (iPageCount > 1) {
					PaginationObject obj = PaginationHelper.setPagination(iPageCount);
					reloStatusBB.setCommentPaginationObject(obj);
				}
				reloStatusBB.setLstComments(assignmentCommentListObject);
				return "success";
			}
		
		else{
			// A null list shows a "no comments" alert and returns null.
			ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"There are no available comments.", ""}, getCurrentFeatureId());
			return null;
		}	
		}
		catch(Exception e){
			ViewResponseHelper.exceptionResponseHandler();
		return null;
		}finally{
			ViewResponseHelper.hideIndicator();
		}
	}

	/**
	 * Action-listener wrapper; the outcome string is discarded.
	 */
	public void getDocumentList(ActionEvent actionEvent){
		loadAttachedDocumentsInView();
	}
	
	/**
	 * Fetches every document once, keeps the full list in the bean for local paging, and shows
	 * only the first slice.
	 */
	public String loadAttachedDocumentsInView(){
		try{
			ViewResponseHelper.showIndicator();
				if (ViewResponseHelper.isDeviceOffline()) {
					return null;
				}
				String sAssignmentId = oUserData.get("assignmentId");
				
				AttachedDocumentResponseObject oResponseObject = ReloStatusService.getAttachedDocuments(sAssignmentId);

			    if(oResponseObject==null){
					return null;
				}
				if (ViewResponseHelper.responseHandler(oResponseObject)){
					return null;
				}
						
				List<AttachedDocumentObject> attachedDocumentListObject = oResponseObject.getAttachedDocumentObject();
				if(attachedDocumentListObject != null){
					reloStatusBB.setLstDocuments(attachedDocumentListObject);
					// The size is passed as a string because pagination takes the same string form
					// as a comment's count.
					Integer iPageCount = PaginationHelper.pagination("" +attachedDocumentListObject.size());
					reloStatusBB.setPagination(iPageCount);
					if (iPageCount > 1) {
						PaginationObject obj = PaginationHelper.setDocumentsPagination(iPageCount,attachedDocumentListObject.size());
						reloStatusBB.setDocumentPaginationObject(obj);
					}
					// First page shows at most 20 documents
					List<AttachedDocumentObject> tempList = new ArrayList<AttachedDocumentObject>(); 
					// The loop runs 20 times and guards the index, so 7 documents yield 7 entries
					// and 45 yield the first 20.
					for (int i = 0; i < 20 ; i++) {
						if(i < attachedDocumentListObject.size()){
						tempList.add(attachedDocumentListObject.get(i));
						}
				    }
					reloStatusBB.setAttachedDocuments(tempList);
					// Fires the page events so the bound view refreshes with the new slice and
					// pagination state.
					reloStatusBB.fireDocumentsPageEvents();
				}
		
				else{
					ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"There are no available documents.", ""}, getCurrentFeatureId());
					return null;
				}	
					return "success";
				}catch(Exception e){
					ViewResponseHelper.exceptionResponseHandler();
				return null;
				}finally{
					ViewResponseHelper.hideIndicator();
				}
	
	}

	/**
	 * Fetches the chosen comment page from the service; the bean's pagination object supplies the
	 * page number and the helper computes the next pagination state.
	 */
	public void commentPaginationAction(ActionEvent actionEvent) {
		CommentsResponseObject oResponse = null;
		PaginationObject obj = null;
		try {
				ViewResponseHelper.showIndicator();
				if (ViewResponseHelper.isDeviceOffline()) {
					return;
				}
				String sAssignmentId = oUserData.get("assignmentId");
				String sTransfereeId = oUserData.get("transfereeId");
				String iPaging = reloStatusBB.getSelectPage();
				Integer sPageNumber = null;
					// A selectPage value matching no case leaves oResponse null, so the method
					// returns without changing the bean; a null value makes the switch throw into
					// the catch.
					switch (iPaging) {
					case "firstPage":
						sPageNumber = reloStatusBB.getCommentPaginationObject().getFirst();
						oResponse = ReloStatusService.getReloComments(sPageNumber, iCount, sAssignmentId, sTransfereeId);		
						obj = PaginationHelper.firstPage(reloStatusBB.getCommentPaginationObject());
						break;
					case "previousPage":
						sPageNumber = reloStatusBB.getCommentPaginationObject().getPrevious();
						oResponse = ReloStatusService.getReloComments(sPageNumber, iCount, sAssignmentId, sTransfereeId);		
						obj = PaginationHelper.previousPage(reloStatusBB.getCommentPaginationObject());
						break;
					case "nextPage":
						sPageNumber = reloStatusBB.getCommentPaginationObject().getNext();
						oResponse = ReloStatusService.getReloComments(sPageNumber, iCount, sAssignmentId, sTransfereeId);		
						obj = PaginationHelper.nextPage(reloStatusBB.getCommentPaginationObject());
						break;
					case "lastPage":
						sPageNumber = reloStatusBB.getCommentPaginationObject().getLast();
						oResponse = ReloStatusService.getReloComments(sPageNumber, iCount, sAssignmentId,sTransfereeId);		
						obj = PaginationHelper.lastPage(reloStatusBB.getCommentPaginationObject());
						break;
				}
			if (oResponse == null){
				return;
			}
				
			if (ViewResponseHelper.responseHandler(oResponse)){
				return;
			}

			List<AssignmentCommentObject> assignmentCommentListObject = oResponse.getAssignmentCommentObject();
			
			// The new pagination state is stored only together with the comments, so a failed
			// fetch leaves the bean on the old page.
			if(assignmentCommentListObject!=null && obj!=null){
				reloStatusBB.setCommentPaginationObject(obj);
				reloStatusBB.setLstComments(assignmentCommentListObject);
				reloStatusBB.fireCommentsPageEvents();
			}
		
			else{
				// Shown when the response has no comment list or no pagination state was computed.
				ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {"Something went wrong while processing the request. If you need immediate assistance, please reach out to your Aires rep.", ""}, getCurrentFeatureId());
			}	
			}
			catch(Exception e){
				ViewResponseHelper.exceptionResponseHandler();
			}finally{
				ViewResponseHelper.hideIndicator();
			}

	}
	
	/**
	 * Pages documents locally from the bean's full list with no service call and no offline check.
	 * Page n covers indexes (n-1)*20 up to n*20-1; example: page 3 gives 40 to 59.
	 */
	public void documentPaginationAction(ActionEvent actionEvent) {
		PaginationObject obj = null;
		//Calculate the initial and final value from the current page number
			
			try {
				ViewResponseHelper.showIndicator();
					String iPaging = reloStatusBB.getSelectPage();
					Integer sPageNumber = null;
					Integer initialValue = null,finalValue = null;
					List<AttachedDocumentObject> attachedDocumentListObject = new ArrayList<AttachedDocumentObject>();
					switch (iPaging) {
					case "firstPage":
						sPageNumber = reloStatusBB.getDocumentPaginationObject().getFirst();
						// The first and previous slices read all 20 indexes without a bounds
						// guard; a list shorter than the slice end throws, and the catch runs
						// before the pagination object is updated.
						initialValue=(sPageNumber*20)-20;
						finalValue=initialValue+20;
						for (int i = initialValue; i < finalValue; i++) {
									attachedDocumentListObject.add(reloStatusBB.getLstDocuments().get(i));
								    }
						
						reloStatusBB.setAttachedDocuments(attachedDocumentListObject);
						obj = PaginationHelper.firstPage(reloStatusBB.getDocumentPaginationObject());
						break;
					case "previousPage":
						sPageNumber = reloStatusBB.getDocumentPaginationObject().getPrevious();
						initialValue=(sPageNumber*20)-20;
						finalValue=initialValue+20;
						for (int i = initialValue; i < finalValue; i++) {
									attachedDocumentListObject.add(reloStatusBB.getLstDocuments().get(i));
								    }
						
						reloStatusBB.setAttachedDocuments(attachedDocumentListObject);
						obj = PaginationHelper.documentPreviousPage(reloStatusBB.getDocumentPaginationObject(),reloStatusBB.getLstDocuments().size());
						break;
					case "nextPage":
						sPageNumber = reloStatusBB.getDocumentPaginationObject().getNext();
						initialValue=(sPageNumber*20)-20;
						finalValue=initialValue+20;
						// The next slice guards each index, so a partial page works: 45 documents,
						// page 3 gives indexes 40 to 44.
						for (int i = initialValue; i < finalValue; i++) {
								    	if(i<reloStatusBB.getLstDocuments().size()){
									    attachedDocumentListObject.add(reloStatusBB.getLstDocuments().get(i));
								    	}
								    }
						reloStatusBB.setAttachedDocuments(attachedDocumentListObject);
						obj = PaginationHelper.documentNextPage(reloStatusBB.getDocumentPaginationObject());
						break;
					case "lastPage":
						sPageNumber = reloStatusBB.getDocumentPaginationObject().getLast();
						initialValue=(sPageNumber*20)-20;
						// Starts at the last page's first index and stops at the list end; with 45
						// documents and last page 3, initialValue is 40 and entries 40 to 44 are
						// added.
						for (int i = initialValue; i <= reloStatusBB.getLstDocuments().size(); i++) {
								    	if(i<reloStatusBB.getLstDocuments().size()){
									    attachedDocumentListObject.add(reloStatusBB.getLstDocuments().get(i));
								    	}
								    }
						reloStatusBB.setAttachedDocuments(attachedDocumentListObject);
						obj = PaginationHelper.documentLastPage(reloStatusBB.getDocumentPaginationObject(),reloStatusBB.getLstDocuments().size());
						break;
				}
				// If selectPage matched no case, obj is still null and is stored as it is.
				reloStatusBB.setDocumentPaginationObject(obj);
				reloStatusBB.fireDocumentsPageEvents();
					}catch(Exception e){
						ViewResponseHelper.exceptionResponseHandler();
					}finally{
						ViewResponseHelper.hideIndicator();
					}

	}

	/**
	 * Downloads the document at the bean's link under the file name from pageFlowScope; a returned
	 * path is opened through the device manager, no path and no error returns quietly, and
	 * otherwise the error text is shown in an alert.
	 */
	public void loadDocumentInView(ActionEvent actionEvent) {
		try {
			ViewResponseHelper.showIndicator();
				if (ViewResponseHelper.isDeviceOffline()) {
					return;
				}
				String sLink = reloStatusBB.getDocumentLink();
				String fileName = (String) AdfmfJavaUtilities.getELValue("#{pageFlowScope.fileName}");
				ViewDocumentResponseObject oResponseObject = Utils.getDocumentFromLink(sLink,fileName);
				
				if (oResponseObject == null){
					return;
				}
				if(oResponseObject.getSPath()!= null){
					
					DeviceManager dm = DeviceManagerFactory.getDeviceManager();
					dm.displayFile(oResponseObject.getSPath(), oResponseObject.getSFileName());
					return;
				}else if(oResponseObject.getError() == null){
					return;
					}
				ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] {oResponseObject.getError(), ""}, getCurrentFeatureId());
				
			}catch(Exception e){
			ViewResponseHelper.exceptionResponseHandler();
			}finally {
				ViewResponseHelper.hideIndicator();
			}
				
			
			}
	
	/**
	 * Feature id used to target the network alerts raised in this class.
	 */
	private String getCurrentFeatureId() {
	  	String sFeatureId = AdfmfJavaUtilities.getFeatureId();
	  	return sFeatureId;
	}

	/**
	 * Resets the whole application before logging the user out.
	 */
	public void logout() {
		AdfmfContainerUtilities.resetApplication(null);
		AdfmfJavaUtilities.logout();
	}
	
}
