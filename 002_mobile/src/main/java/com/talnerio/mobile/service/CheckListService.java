/*
 * Wraps the checklist web-service calls: fetching a transferee's checklist items, setting one
 * item's checked state, and adding, editing or deleting items, each by posting to a /checkList
 * endpoint through WebServiceHelper. Each of these calls maps a JSON reply with Utils.getObject,
 * stores a non-JSON reply as the error text, and returns null when its inputs fail the check up
 * front. createList regroups a flat list of CheckListItemObject into one ItemlListObject per
 * category.
 */
package com.talnerio.mobile.service;

import com.talnerio.mobile.helper.ValidationHelper;
import com.talnerio.mobile.helper.WebServiceHelper;
import com.talnerio.mobile.objects.CheckListItemObject;
import com.talnerio.mobile.objects.ItemlListObject;
import com.talnerio.mobile.objects.request.CheckListAddRequestObject;
import com.talnerio.mobile.objects.request.CheckListItemUpdateRequestObject;
import com.talnerio.mobile.objects.response.AddCheckListResponseObject;
import com.talnerio.mobile.objects.response.CheckListItemResponseObject;
import com.talnerio.mobile.objects.response.CheckListResponseObject;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class CheckListService {
	private CheckListService() {
	}

	public static CheckListResponseObject getCheckListItems(String sTransfereeId, String sAssignmentId)
			throws Exception {
		CheckListResponseObject oCheckListItemObject = null;
		// Unlike the other calls, this one passes assignmentId and transfereeId as name=value
		// parameters rather than a JSON payload.
		if (ValidationHelper.nullCheck(sAssignmentId, sTransfereeId)) {
			List<String> urlParameters = new ArrayList<String>();
			urlParameters.add("assignmentId=" + sAssignmentId);
			urlParameters.add("transfereeId=" + sTransfereeId);
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/checkList/getCheckListItems",
					urlParameters);
			if (Utils.checkJson(sServiceResponse)) {
				oCheckListItemObject = Utils.<CheckListResponseObject, CheckListItemObject> getObject(sServiceResponse,
						CheckListResponseObject.class, CheckListItemObject.class);
			} else {
				oCheckListItemObject = new CheckListResponseObject();
				oCheckListItemObject.setError(sServiceResponse);
			}
		}
		return oCheckListItemObject;
	}

	/**
	 * Groups items by category in the order each category first appears, numbering categories from
	 * 1 in sequence and items within each from 1 in rowId; for example categories A, B, A give [A
	 * seq 1 with rows 1 and 2, B seq 2 with row 1]. The input items get their rowId overwritten
	 * and are placed into the groups themselves, not copied. A null list returns null; an empty
	 * list returns an empty list.
	 */
	public static List<ItemlListObject> createList(List<CheckListItemObject> lstCheckListItem) {
		List<ItemlListObject> tempList = null;
		if (lstCheckListItem != null) {
			tempList = new ArrayList<ItemlListObject>();
			List<String> checkList = new ArrayList<String>();
			Integer i = 1;
			for (CheckListItemObject temp : lstCheckListItem) {
				ItemlListObject tempObject = new ItemlListObject();
				String name = temp.getCategoryName();
				// Only the first item of a category builds a group, so the group's companyId comes
				// from that first item.
				if (!checkList.contains(name)) {
					checkList.add(name);
					tempObject.setCategoryName(name);
					tempObject.setSequence(i.toString());
					tempObject.setCompanyId(temp.getCompanyId());
					// A companyId of "0", in any case, marks the whole category as not editable.
					if (temp.getCompanyId() != null && temp.getCompanyId().equalsIgnoreCase("0")) {
						if (!tempObject.getIsEditableFlag().equalsIgnoreCase("false")) {
							tempObject.setIsEditableFlag("false");
						}
					}
					Integer j = 1;
					// Rescans the entire list for each new category, so the work grows with the
					// number of items times the number of categories.
					for (CheckListItemObject temp1 : lstCheckListItem) {
						if(temp1.getCategoryName().equalsIgnoreCase(name)){
							temp1.setRowId(j.toString());
							tempObject.getListItem().add(temp1);
							j++;
						}
					}
					
					tempList.add(tempObject);
					i++;
				}
			}
		}
		return tempList;
	}

	public static CheckListItemResponseObject updateCheckListValue(String sAssignmentId, String sTransfereeId,
			String sUsername, String sChecked, String sCheckListCodeId) throws Exception {
		CheckListItemResponseObject oResponseObject = null;
		// The checked value is sent as the string passed in, and the reply is parsed as a single
		// object with no element type.
		if (ValidationHelper.nullCheck(sAssignmentId, sTransfereeId, sUsername, sChecked, sCheckListCodeId)) {
			CheckListItemUpdateRequestObject tempObject = new CheckListItemUpdateRequestObject();
			tempObject.setAssignmentId(sAssignmentId);
			tempObject.setTransferreId(sTransfereeId);
			tempObject.setUserName(sUsername);
			tempObject.setCheckListCodeId(sCheckListCodeId);
			tempObject.setChecked(sChecked);
			String sPayload = Utils.getString(tempObject);
			System.out.println("Update Payload : "+ sPayload);
			String sServiceResponse = WebServiceHelper.invokeRestService("POST", "/checkList/updateCheckListStatus",
					sPayload);
			if (Utils.checkJson(sServiceResponse)) {
				oResponseObject = Utils.getObject(sServiceResponse, CheckListItemResponseObject.class);
			} else {
				oResponseObject = new CheckListItemResponseObject();
				oResponseObject.setError(sServiceResponse);
			}
		}
		return oResponseObject;
	}

	/**
	 * 
	 * @param sOption
	 *            this should be as lower case
	 */
	public static AddCheckListResponseObject updateCheckList(String sUsername,
			List<CheckListItemObject> lstItemList, String sOption) throws Exception {
		AddCheckListResponseObject oResponseObject = null;
		// Only the list and user name are checked up front; sOption is not, and a null sOption
		// makes the string switch below throw NullPointerException.
		if ((lstItemList != null) && (sUsername != null )) {
			CheckListAddRequestObject newItemList = new CheckListAddRequestObject();
			newItemList.setCheckListItemObject(lstItemList);
			newItemList.setUserName(sUsername);
			
				String sPayload =  Utils.getString(newItemList);
			String sServiceResponse =  "";
			// The string switch matches exactly, so any option other than add, edit or delete
			// calls no endpoint and the check below sees only the initial empty response.
			switch (sOption) {
			case "add":
				sServiceResponse = WebServiceHelper.invokeRestService("POST", "/checkList/addCheckListItem",sPayload
					);
				break;
			case "edit":
				sServiceResponse = WebServiceHelper.invokeRestService("POST", "/checkList/editCheckListItem", sPayload);
				break;
			case "delete":
				sServiceResponse = WebServiceHelper.invokeRestService("POST", "/checkList/deleteCheckListItem", sPayload);
				break;
			}
			// All three options read the reply the same way, as an AddCheckListResponseObject with
			// CheckListItemObject elements.
			if (Utils.checkJson(sServiceResponse)) {
				oResponseObject = Utils.<AddCheckListResponseObject, CheckListItemObject> getObject(sServiceResponse,
						AddCheckListResponseObject.class, CheckListItemObject.class);
			} else {
				oResponseObject = new AddCheckListResponseObject();
				oResponseObject.setError(sServiceResponse);
			}
		}
		return oResponseObject;
	}
	
	/**
	 * Always posts to the add endpoint and reads its reply as the "add" option of updateCheckList
	 * does, as an AddCheckListResponseObject.
	 */
	public static AddCheckListResponseObject addNewCategoryInCheckList(String sUsername,
			List<CheckListItemObject> lstItemList) throws Exception {
		AddCheckListResponseObject oResponseObject = null;
		if ((lstItemList != null) && (sUsername != null )) {
			CheckListAddRequestObject newItemList = new CheckListAddRequestObject();
			newItemList.setCheckListItemObject(lstItemList);
			newItemList.setUserName(sUsername);
			
				String sPayload =  Utils.getString(newItemList);
			String sServiceResponse =  "";
			sServiceResponse = WebServiceHelper.invokeRestService("POST", "/checkList/addCheckListItem",sPayload
					);
			if (Utils.checkJson(sServiceResponse)) {
				oResponseObject = Utils.<AddCheckListResponseObject, CheckListItemObject> getObject(sServiceResponse,
						AddCheckListResponseObject.class, CheckListItemObject.class);
			} else {
				oResponseObject = new AddCheckListResponseObject();
				oResponseObject.setError(sServiceResponse);
			}
		}
		return oResponseObject;
	}
}
