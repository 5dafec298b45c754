/*
 * Fetches relocation sub-service data for an assignment from /reloStatus endpoints: a paged list
 * of sub-services, the detail of one sub-service, and its comments. getSubServicesDetail chooses
 * the endpoint from a sub-service type code and builds a response of whatever ErrorResponseObject
 * subclass the caller passes. When an error must be attached, it uses initializeGenericClass and
 * the Generic helper to create an empty instance. Each public method returns null when
 * ValidationHelper.nullCheck rejects its checked arguments. Otherwise it returns either the object
 * Utils.getObject maps from a reply that Utils.checkJson accepts, or a fresh response carrying the
 * raw reply as its error.
 */
package com.talnerio.mobile.service;

import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.AttachedDocumentObject;
import com.talnerio.mobile.objects.ImportantDatesObject;
import com.talnerio.mobile.objects.ReimbursementSummaryObject;
import com.talnerio.mobile.objects.SubServiceObject;
import com.talnerio.mobile.objects.request.SubServiceRequestObject;
import com.talnerio.mobile.objects.response.CommentsResponseObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.response.SubServiceResponseObject;
import com.talnerio.mobile.objects.subservice.AmenityObject;
import com.talnerio.mobile.objects.subservice.AppraisalObject;
import com.talnerio.mobile.objects.subservice.AssignmentCommentObject;
import com.talnerio.mobile.objects.subservice.DateInfoObject;
import com.talnerio.mobile.objects.subservice.HomeInspectionObject;
import com.talnerio.mobile.objects.subservice.HomeSaleOfferObject;
import com.talnerio.mobile.objects.subservice.HomeSaleTypeObject;
import com.talnerio.mobile.objects.subservice.ListingAgentObject;
import com.talnerio.mobile.objects.subservice.ListingPriceObject;
import com.talnerio.mobile.objects.subservice.PropServiceObject;
import com.talnerio.mobile.objects.subservice.TenancyHistoryObject;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReloSubServicesService {
	/**
	 * Private constructor; every member is static.
	 */
	private ReloSubServicesService(){
		
	}
	/**
	 * showAll is copied into the request without going through nullCheck, so it may be null while
	 * the other five arguments must pass. The request object is serialized with Utils.getString
	 * and posted as a payload, and SubServiceObject is handed to Utils.getObject along with the
	 * response type.
	 */
	public static SubServiceResponseObject getSubservices(Integer iPageNumber, Integer iCount,String sAssignmentId, String sSubServiceCode, String sTransfereeId, String showAll) throws Exception {
		SubServiceResponseObject  oResponseObject = null;
	
		if(ValidationHelper.nullCheck(iPageNumber, iCount, sAssignmentId, sSubServiceCode, sTransfereeId)) {
			 SubServiceRequestObject oRequestObject = new SubServiceRequestObject();
			 oRequestObject.setAssignmentId(sAssignmentId);
			 oRequestObject.setTransfereeId(sTransfereeId);
			 oRequestObject.setSubServiceCode(sSubServiceCode);
			 oRequestObject.setCount(iCount);
			 oRequestObject.setPageNumber(iPageNumber);
			 oRequestObject.setShowAll(showAll);
		
			 String sPayload = Utils.getString(oRequestObject);
			 String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getSubServices", sPayload);
			
			 if(Utils.checkJson(sServiceResponse)) {
				 oResponseObject = Utils.getObject(sServiceResponse, SubServiceResponseObject.class, SubServiceObject.class);
			 } else {
				 oResponseObject = new SubServiceResponseObject();
				 oResponseObject.setError(sServiceResponse);
			 }
		}
		return oResponseObject;
	}	
	
	/**
	 * Maps the reply into returnTypeClass, which needs an accessible no-argument constructor
	 * because the error and default branches instantiate it reflectively. Only the two ids go
	 * through nullCheck; sSubServiceType goes straight into the switch, where a null type throws
	 * NullPointerException. The suppressed unchecked warning comes from the (T) casts on the
	 * results of initializeGenericClass.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends ErrorResponseObject> T getSubServicesDetail(String sAssignmentId, String sSubServiceId, Class<T> returnTypeClass, String sSubServiceType) throws Exception {
		
		T oResponseObject = null;
		
		// A rejected id pair skips the switch entirely, so even an unknown type code then returns
		// null rather than the No Such Sub Service error.
		if(ValidationHelper.nullCheck(sAssignmentId, sSubServiceId)) {
			// This key is assignSubServiceId, unlike the assignmentSubServiceId sent by the
			// comment methods below; keep each spelling tied to its own endpoint.
			List<String> lstUrlParameters = new ArrayList<String>();
			lstUrlParameters.add("assignSubServiceId="+sSubServiceId);
			lstUrlParameters.add("assignmentId="+sAssignmentId);
			
			// Several codes share one endpoint: EXPNFORM and NASINVOI both use the expense form
			// call, and any of the six TRVL codes, for example TRVLFTRP, uses the travel
			// assistance call. Every case posts the same two parameters and differs only in the
			// endpoint and in the extra classes handed to Utils.getObject.
			switch (sSubServiceType) {
	        case "EXPNFORM": case "NASINVOI":
	        	// sServiceResponse is declared in this first case and reused by every later case,
	        	// because all cases of a switch share one block scope.
	        	String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getExpenseFormSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, AttachedDocumentObject.class);
				} else {
					// initializeGenericClass ignores the null it receives and returns a new empty
					// instance, so setError has an object to write to.
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "SHIPMENT":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getShipmentSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, ImportantDatesObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "HOMESALE":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getHomeSaleSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					// This AssignmentCommentObject is the imported subservice class, not the
					// com.talnerio.mobile.objects class of the same name used by the comment methods
					// below.
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, HomeSaleTypeObject.class, ListingPriceObject.class, ListingAgentObject.class, AssignmentCommentObject.class, AppraisalObject.class, HomeInspectionObject.class, HomeSaleOfferObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "AIRPRTMT":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getMeetAndGreetSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					// AIRPRTMT, like SCHLSRCH, AREATOUR, CULTCLAS, HOMESRCH, TEMPLODG, LANGCLAS
					// and FURNPROC, hands only the return type to Utils.getObject, with no extra
					// classes.
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "SCHLSRCH":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getEducationAssistanceSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "AUTOPROC":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getAutomobileRentalSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, DateInfoObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "AREATOUR":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getAreaTourSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "CULTCLAS":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getCulturalClassSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "TRVLASST": case "TRVLFTRP": case "TRVLSHRT": case "TRVLHMLV": case "TRVLHMSR": case "TRVLPREA":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getTravelAssistanceSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					// The AssignmentCommentObject passed here is the subservice import, as it also
					// is in the PSPTAPPL, VISAAPPL, HOMEPRCH, PROPMGMT and SSTAXCER cases.
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, AssignmentCommentObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "HOMESRCH":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getHomeSearchSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "TEMPLODG":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getTempLodgingSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "PSPTAPPL":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getPassportApplicationSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, AssignmentCommentObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "VISAAPPL":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getVisaApplicationSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, AssignmentCommentObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "HOMEPRCH":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getHomePurchaseSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, HomeSaleOfferObject.class, HomeInspectionObject.class, HomeSaleOfferObject.class, AssignmentCommentObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "LANGCLAS":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getLanguageClassSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "PROPMGMT":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getPropertyManagementSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, TenancyHistoryObject.class, PropServiceObject.class, AmenityObject.class, AssignmentCommentObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "SSTAXCER":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getSocialSecurityTaxCertificateSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, AssignmentCommentObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "FURNPROC":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getFurnitureRentalSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        
	        case "LUMPSUM":
	        	sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getLumpSumSubService", lstUrlParameters);
				if(Utils.checkJson(sServiceResponse)) {
					oResponseObject = Utils.getObject(sServiceResponse, returnTypeClass, ReimbursementSummaryObject.class);
				} else {
					oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
					oResponseObject.setError(sServiceResponse);
				}
	        break;
	        // An unrecognized code makes no network call and returns a fresh instance whose error
	        // is the fixed text No Such Sub Service. String cases match case-sensitively, so
	        // shipment in lower case lands here.
	        default:
	        	oResponseObject = (T) initializeGenericClass(oResponseObject, returnTypeClass);
	        	oResponseObject.setError("No Such Sub Service");
	        }
			
		}

		// Class.cast passes null through unchanged, so a rejected id pair still yields null; for
		// any other value it checks that the object is an instance of returnTypeClass.
		return returnTypeClass.cast(oResponseObject);
	}
	
	/**
	 * Only the two ids go through nullCheck; iPageNumber and iCount are concatenated as given, so
	 * a null one is sent as pageNumber=null or count=null. Comments are mapped with the
	 * com.talnerio.mobile.objects AssignmentCommentObject, written out in full because the
	 * subservice import holds the simple name.
	 */
	public static CommentsResponseObject getSubServiceComments(Integer iPageNumber, Integer iCount, String sAssignmentId, String sSubServiceId) throws Exception{
		CommentsResponseObject oResponseObject = null;
		
		if(ValidationHelper.nullCheck(sAssignmentId, sSubServiceId)) {
			List<String> lstUrlParameters = new ArrayList<String>();
			lstUrlParameters.add("assignmentSubServiceId="+sSubServiceId);
			lstUrlParameters.add("assignmentId="+sAssignmentId);
			lstUrlParameters.add("pageNumber="+iPageNumber);
			lstUrlParameters.add("count="+iCount);
			
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getSubServiceAssignmentComments", lstUrlParameters);
			
			if(Utils.checkJson(sServiceResponse)) {
				oResponseObject = Utils.getObject(sServiceResponse, CommentsResponseObject.class, com.talnerio.mobile.objects.AssignmentCommentObject.class);
			} else {
				oResponseObject = new CommentsResponseObject();
				oResponseObject.setError(sServiceResponse);
			}
		}

		return oResponseObject;
	}

	/**
	 * Same request as getSubServiceComments minus the paging parameters, posted to the endpoint
	 * that returns all comments of the sub-service.
	 */
	public static CommentsResponseObject getAllSubServiceComments(String sAssignmentId, String sSubServiceId) throws Exception {
		CommentsResponseObject oResponseObject = null;
		
		if(ValidationHelper.nullCheck(sAssignmentId, sSubServiceId)) {
			List<String> lstUrlParameters = new ArrayList<String>();
			lstUrlParameters.add("assignmentSubServiceId="+sSubServiceId);
			lstUrlParameters.add("assignmentId="+sAssignmentId);
			
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/reloStatus/getAllSubServiceAssignmentComments", lstUrlParameters);
			
			if(Utils.checkJson(sServiceResponse)) {
				oResponseObject = Utils.getObject(sServiceResponse, CommentsResponseObject.class, com.talnerio.mobile.objects.AssignmentCommentObject.class);
			} else {
				oResponseObject = new CommentsResponseObject();
				oResponseObject.setError(sServiceResponse);
			}
		}		
		return oResponseObject;
	}
	
	// Creates a fresh instance of the response type so an error can be attached to it
	private static <T> T initializeGenericClass(T clazz, Class<T> returnTypeClass) throws InstantiationException, IllegalAccessException{
		// The clazz argument is only overwritten, so callers may pass null. The new instance comes
		// from the no-argument constructor of returnTypeClass, and instantiation failures reach
		// the caller as InstantiationException or IllegalAccessException.
		Generic<T> x = new Generic<T>(returnTypeClass);
        clazz = x.buildOne();
        
        return clazz;
	}
	  
		/**
		 * Holds the Class object given to its constructor and creates new instances of it on
		 * demand.
		 */
		static class Generic<T>{
			 private Class<T> clazz;
		      
		      public Generic(Class<T> clazz){
		            this.clazz = clazz;
		      }        
		      public T buildOne() throws InstantiationException, IllegalAccessException { 
		            // Class.newInstance calls the no-argument constructor and also rethrows any
		            // checked exception that constructor throws, even one not declared here.
		            return this.clazz.newInstance(); 
		      }
		  }
}
