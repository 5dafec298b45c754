/*
 * Drives the mobile relocation checklist screens. It fetches a transferee's checklist from the
 * server, splits it into seven moving time frames, builds a per-category view of the chosen time
 * frame, and sends check, add, edit and delete changes back. Shared state lives in the checkListBB
 * bean and the user-data map read in the constructor, and each action reads the position values a
 * page stored there and writes its results back for the view. loadTimeFrameInView fills the
 * time-frame lists, reLoadCheckListItemList selects one of them by type code, and
 * loadCheckListItemList regroups that selection by category; create and edit rerun these three in
 * that order after a server change. Category and row positions are 1-based strings, turned into
 * list indices by subtracting one.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.bb.CheckListBB;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.CheckListItemObject;
import com.talnerio.mobile.objects.CheckListTypesObject;
import com.talnerio.mobile.objects.ItemlListObject;
import com.talnerio.mobile.objects.request.CheckListAddRequestObject;
import com.talnerio.mobile.objects.response.AddCheckListResponseObject;
import com.talnerio.mobile.objects.response.CheckListItemResponseObject;
import com.talnerio.mobile.objects.response.CheckListResponseObject;
import com.talnerio.mobile.service.CheckListService;
import com.talnerio.mobile.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class CheckListController
{
    /**
     * Page-scoped backing bean shared with the views. It holds the parsed time-frame lists, the
     * current time frame's items, the by-category list and the edit and delete positions.
     */
    private CheckListBB checkListBB = null;
    /**
     * Shared-preference map read for the keys assignmentId, transfereeId and username, which
     * identify the user in the service calls.
     */
    private Map<String, String> oUserData = null;
    
    public CheckListController()
    {
        // Both references are resolved once through EL when the controller is built, so later
        // methods work on the bean and map the pages bind to.
        checkListBB = 
                (CheckListBB)AdfmfJavaUtilities.getELValue("#{checkListBB}");
        oUserData = 
                (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    }

    /**
     * Returns "success" when the server answered with data or with an error that was shown. It
     * returns null when offline, when the response is null, on the session-expired path, or after
     * an exception.
     */
    public String loadTimeFrameInView()
    {
        try
        {
            // An offline device skips the request and takes the else branch, which resets this
            // feature and shows a network alert.
            if (DeviceManagerFactory.getDeviceManager().isDeviceOnline())
            {
                String sAssignmentId = oUserData.get("assignmentId");
                String sTransfereeId = oUserData.get("transfereeId");
                
                CheckListResponseObject oResponseObject =
                    CheckListService.getCheckListItems(sTransfereeId, sAssignmentId);
                
                // A null response falls through to the final return null without any alert.
                if (oResponseObject != null)
                {
                    if(oResponseObject.getError() != null)
                    {//Server Side Error
                        // The error text is compared as a whole after trim, ignoring case; any
                        // other text counts as a general server error.
                        if(oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!"))
                        {//Session Expired
                            // Session expiry resets the sign-out feature and then reaches the
                            // final return null rather than returning "success".
                            AdfmfContainerUtilities.resetFeature("signOut", true);   
                        }
                        else if(oResponseObject.getError().trim().equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later."))
                        {//Weak internet connection   
                            // The argument is an alert key rather than a message, like
                            // "server_error" below.
                            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("socket_exception");
                            return "success";
                        }
                        else
                        {//Some other Controlled Error
                            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
                            return "success";
                        }
                    }
                    else if (oResponseObject.getErrorCode() != null)
                    {
                        ViewResponseHelper.invokeJavaScriptFunctionSessionAlert(oResponseObject.getMessage());
                        return "success";
                    }
                    else
                    {
                        if (oResponseObject.getCheckListItemObject() != null)
                        {
                            // The flat item list is split into time-frame lists and stored in the
                            // bean, replacing the previous split; reLoadCheckListItemList later
                            // reads from it.
                            checkListBB.setOCheckListTypesObject(parseCheckListItems(oResponseObject.getCheckListItemObject()));
                        }
                        else
                        {
                            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("There are no checklist items available.");
                        }
                        
                        return "success";
                    }
                }
            }
            else
            {
                // Resetting "check_list" restarts this feature behind the network alert, whose
                // extra argument names the same feature.
                AdfmfContainerUtilities.resetFeature("check_list", true);
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "It appears there is a network connection issue.  Please check your internet connection and try again" , "" }, "check_list");
            }
        }
        catch (Exception e)
        {
            ViewResponseHelper.invokeJavaScriptFunctionSessionAlert("server_error");
        }
        return null;
    }

    /**
     * Groups items by group name, compared ignoring case against six fixed labels; anything else
     * goes to the after-move list. A null list yields null, and each item must have a non-null
     * group name. For example, items grouped "moving day", "1 week before moving" and "Settling
     * in" go to the moving-day, one-week and after-move lists. The seven lists follow the order of
     * the type codes "1" to "7" in reLoadCheckListItemList.
     */
    private CheckListTypesObject parseCheckListItems(List<CheckListItemObject> lstCheckListItem)
    {
        CheckListTypesObject oParsedObject = null;
        
        if (lstCheckListItem != null)
        {
            oParsedObject = new CheckListTypesObject();
            
            for (CheckListItemObject tempItem : lstCheckListItem)
            {
                if (tempItem.getGroupName().equalsIgnoreCase("6-8 Weeks before moving"))
                {
                    oParsedObject.getLst_6_8WeeksBefore().add(tempItem);
                }
                else if (tempItem.getGroupName().equalsIgnoreCase("4-6 Weeks before moving"))
                {
                    oParsedObject.getLst_4_6WeeksBefore().add(tempItem);
                }
                else if (tempItem.getGroupName().equalsIgnoreCase("2-3 Weeks before moving"))
                {
                    oParsedObject.getLst_2_3WeeksBefore().add(tempItem);
                }
                else if (tempItem.getGroupName().equalsIgnoreCase("1 Week before moving"))
                {
                    oParsedObject.getLst_1WeeksBefore().add(tempItem);
                }
                else if (tempItem.getGroupName().equalsIgnoreCase("2-3 Days before moving"))
                {
                    oParsedObject.getLst_2_3DaysBefore().add(tempItem);
                }
                else if (tempItem.getGroupName().equalsIgnoreCase("Moving Day"))
                {
                    oParsedObject.getLstMovingDay().add(tempItem);
                }
                else
                {
                    oParsedObject.getLstAfterMove().add(tempItem);
                }
            }
        }
        
        return oParsedObject;
    }
    
    /**
     * Builds the by-category list for the time frame currently stored in the bean. Returns
     * "success" only when that time frame has items and the service grouped them. It returns null
     * when offline, when the list is null or empty, when grouping returns null, or after an
     * exception.
     */
    public String loadCheckListItemList()
    {
        try
        {
            // The indicator is shown before any early return, so the finally block hides it on
            // every path.
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
            {
                return null;
            }
            
            List<CheckListItemObject> lstCheckListItem = checkListBB.getTimeFrameCheckListItems();
            
            if(lstCheckListItem != null && lstCheckListItem.size() > 0)
            {   
                // The service turns the flat list into one ItemlListObject per category; a null
                // result is treated as failure and shown as an alert.
                List<ItemlListObject> createList = CheckListService.createList(lstCheckListItem);
                
                if(createList == null)
                {
                    ViewResponseHelper.invokeJavaScriptFunctionAlert("networkAlert", new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Northwind rep." , "" }, getCurrentFeatureId());
                    return null;
                }
                else
                {
                    checkListBB.setCheckListBydate(createList);
                    
                    if(lstCheckListItem.size() > 0)
                    {
                        // The first item's group name and relocation type are kept in the bean
                        // because createNewCategoryItem and updateEditedCheckListItem stamp them
                        // onto newly added items.
                        checkListBB.setGroupName(lstCheckListItem.get(0).getGroupName());
                        checkListBB.setRelocationType(lstCheckListItem.get(0).getRelocationType());
                    }
                }
                
                return "success";
            }
        }
        catch (Exception e)
        {
            ViewResponseHelper.exceptionResponseHandler();
        }
        finally
        {
            ViewResponseHelper.hideIndicator();
        }
        
        return null;
    }
    
    /**
     * Toggles one item's checked state on the server, then mirrors it in the local by-category
     * list so the view updates without a reload.
     */
    public void updateCheckListValue(ActionEvent actionEvent)
    {
        try
        {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
            {
                return;
            }
            
            String sAssignmentId = oUserData.get("assignmentId");
            String sTransfereeId = oUserData.get("transfereeId");
            String sUsername = oUserData.get("username");
            
            // The page sets these values before the action. codeId identifies the item for the
            // server, while categorySequence and rowId are its 1-based positions for the local
            // update.
            String codeId = (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.codeId}");
            String IsChecked = (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.isChecked}");
            String sequenceNo = (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.categorySequence}");
            String rowId = (String)AdfmfJavaUtilities.getELValue("#{pageFlowScope.rowId}");
                        
            // The new state is sent as the string read from isChecked. The local branch below
            // treats "true" in any case as checked and every other value as unchecked.
            CheckListItemResponseObject oResponseObject =
                CheckListService.updateCheckListValue(sAssignmentId, sTransfereeId, sUsername, IsChecked, codeId);
            
            // A null response ends the action with no alert and no local change.
            if (oResponseObject == null)
            {
                return;
            }
            else if(ViewResponseHelper.responseHandler(oResponseObject))
            {
                return;
            }
            else
            {
                // The local list changes only after the server reports updated as "true";
                // otherwise the item keeps its old state and a generic alert is shown.
                if (oResponseObject.getUpdated() != null && oResponseObject.getUpdated().equalsIgnoreCase("true"))
                {
                    if (IsChecked.equalsIgnoreCase("true"))
                    {
                        List<ItemlListObject> oldCheckListBydate = checkListBB.getCheckListBydate();
                        // Positions are 1-based: with categorySequence "2" and rowId "3", this
                        // reads category index 1 and item index 2. A non-numeric value throws
                        // NumberFormatException, which the catch block handles.
                        List<CheckListItemObject> checkListBydate = oldCheckListBydate.get(new Integer(sequenceNo) - 1).getListItem();
                        
                        checkListBydate.get(new Integer(rowId) - 1).setChecked("true");
                        // The modified item list is written back to its category and the whole
                        // list stored in the bean again before listeners are notified.
                        oldCheckListBydate.get(new Integer(sequenceNo) - 1).setListItem(checkListBydate);
                        checkListBB.setCheckListBydate(oldCheckListBydate);
                        
                        // Firing the bean's update lets the view pick up the changed checked flag.
                        checkListBB.fireUpdateChkListByDate();
                    }
                    else
                    {
                        List<ItemlListObject> oldCheckListBydate = checkListBB.getCheckListBydate();
                        List<CheckListItemObject> checkListBydate = oldCheckListBydate.get(new Integer(sequenceNo) - 1).getListItem();
                        
                        // Same steps as the checked branch, with "false" as the stored value.
                        checkListBydate.get(new Integer(rowId) - 1).setChecked("false");
                        oldCheckListBydate.get(new Integer(sequenceNo) - 1).setListItem(checkListBydate);
                        checkListBB.setCheckListBydate(oldCheckListBydate);
                        
                        checkListBB.fireUpdateChkListByDate();
                    }
                    
                }
                else
                {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Northwind rep." , "" }, getCurrentFeatureId());
                }
            }
        }
        catch (Exception e)
        {
            ViewResponseHelper.exceptionResponseHandler();
        }
        finally
        {
            ViewResponseHelper.hideIndicator();
        }
    }
    
    /**
     * Renumbers categories 1, 2, 3 and so on in list order, so each category's sequence again
     * equals its index plus one; deleteCheckListItem calls it after removing an emptied category.
     * A null list returns null.
     */
    private List<ItemlListObject> resetCategorySequence(List<ItemlListObject> itemListObject)
    {
        if(itemListObject != null)
        {
            Integer i = 1;
            for(ItemlListObject temp : itemListObject)
            {
                temp.setSequence(i.toString());
                i++;
            }       
            
            return itemListObject;            
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Renumbers items 1, 2, 3 and so on in list order, keeping rowId equal to index plus one after
     * a removal; rows 1, 2, 3 with row 2 deleted become rows 1 and 2. A null list returns null.
     */
    private List<CheckListItemObject> resetRowId(List<CheckListItemObject> itemListObject)
    {
        if(itemListObject != null)
        {
            Integer i = 1;
            for(CheckListItemObject temp : itemListObject)
            {
                temp.setRowId(i.toString());
                i++;
            }
            
            return itemListObject;
            
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Marks the add or edit form as changed, so the back-button handlers below prompt before
     * leaving.
     */
    public void setValueForDataChange()
    {
        checkListBB.setDataChange(true);
    }
    
    /**
     * With no pending change it returns "back" to navigate away. With a change it raises the
     * onBackButtonPressFromAdd script prompt, clears the flag and returns null to stay; a second
     * press then navigates back because the flag is now false.
     */
    public String onBackButtonPressFromAddCategory()
    {
        try
        {
            Boolean dataChange = 
                checkListBB.isDataChange();
    
            if(dataChange)
            {
                ViewResponseHelper.invokeJavaScriptFunctionAlert("onBackButtonPressFromAdd", new Object[] { }, getCurrentFeatureId());
                checkListBB.setDataChange(false);
            }
            else
            {
                return "back";
            }
        }
        catch (Exception e)
        {
            ViewResponseHelper.exceptionResponseHandler();
        }
        
        return null;
    }
    
    /**
     * Same logic as onBackButtonPressFromAddCategory, raising the onBackButtonPressFromEdit prompt
     * instead.
     */
    public String onBackButtonPressFromEditCategory()
    {
        try
        {
            Boolean dataChange = 
                checkListBB.isDataChange();
    
            if(dataChange)
            {
                ViewResponseHelper.invokeJavaScriptFunctionAlert("onBackButtonPressFromEdit", new Object[] { }, getCurrentFeatureId());
                checkListBB.setDataChange(false);
            }
            else
            {
                return "back";
            }
        }
        catch (Exception e)
        {
            ViewResponseHelper.exceptionResponseHandler();
        }
        
        return null;
    }
    
    /**
     * Sends a batch of new categories from the add form. Once the server confirms, it refreshes
     * every view list and navigates back.
     */
    public void createNewCategoryItem()
    {        
        try
        {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
            {
                return;
            }
            
            // The form's items arrive as a JSON string in the bean and are parsed into a request
            // object holding CheckListItemObject entries.
            String sJsonString =
                checkListBB.getItemList();
        
            CheckListAddRequestObject tempItemList = 
                (CheckListAddRequestObject)Utils.getObject(sJsonString,
                                                 CheckListAddRequestObject.class, 
                                                 CheckListItemObject.class);
            
            List<CheckListItemObject> newItemList = new ArrayList<>();
            
            String sAssignmentId = oUserData.get("assignmentId");
            String sTransfereeId = oUserData.get("transfereeId");
            String sGroupName = checkListBB.getGroupName();
            String sUserName = oUserData.get("username");
            
            // The current time frame must hold at least one item, because new category sequences
            // continue from the last item's categorySequence plus one.
            Integer size = checkListBB.getTimeFrameCheckListItems().size();
            
            Integer temp =
                new Integer(checkListBB.getTimeFrameCheckListItems().get(size - 1)
                                       .getCategorySequence()) + 1;
            
            // sequence numbers the new items within the batch, starting at 0.
            Integer sequence = 0;
            //Duplicate checking
            List<ItemlListObject> currentList = checkListBB.getCheckListBydate();
            
            // Each existing category is compared with each submitted name, and the check finishes
            // before any item is changed or sent.
            for (ItemlListObject tempData : currentList)
            {
                for (CheckListItemObject tempList : tempItemList.getCheckListItemObject())
                {
                    // A name rejects the whole batch if it equals, case-insensitively, any
                    // existing predefined category (editable flag "false"). Nothing is sent in
                    // that case.
                    if (tempData.getCategoryName().equalsIgnoreCase(tempList.getCategoryName()) &&
                        tempData.getIsEditableFlag().equalsIgnoreCase("false"))
                    {
                        ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Your category name is same as an existing predefined category. Please select a different name." , "" }, getCurrentFeatureId());
                        return;
                    }
                }
            }          
            
            // For example, if the last current item has categorySequence "4" and three names are
            // submitted, they get category and group sequences 5, 6, 7 and sequences 0, 1, 2.
            // Relocation type and group name come from the values loadCheckListItemList stored.
            for (CheckListItemObject tempList : tempItemList.getCheckListItemObject())
            {
                tempList.setCategorySequence(temp.toString());
                tempList.setGroupSequence(temp.toString());
                tempList.setSequence(sequence.toString());
                tempList.setRelocationType(checkListBB.getRelocationType());
                tempList.setAssignmentId(sAssignmentId);
                tempList.setTransfereeId(sTransfereeId);
                tempList.setGroupName(sGroupName);
                
                newItemList.add(tempList);
                
                temp++;
                sequence++;
            }
            
            // A null response ends the action with no alert, leaving the form open.
            AddCheckListResponseObject oResponseObject =
                CheckListService.addNewCategoryInCheckList(sUserName, newItemList);
            
            if (oResponseObject != null)
            {
                if(ViewResponseHelper.responseHandler(oResponseObject))
                {
                    return;
                }
                
                // The returned items are appended to the current time frame and regrouped, so the
                // by-category list shows them before the full reload below.
                if (oResponseObject.getUpdated().equalsIgnoreCase("true"))
                {
                    checkListBB.getTimeFrameCheckListItems().addAll(oResponseObject.getCheckListItemObject());
                    
                    List<CheckListItemObject> lstCheckListItem = checkListBB.getTimeFrameCheckListItems();
                    
                    List<ItemlListObject> createList = CheckListService.createList(lstCheckListItem);
                    System.out.println(Utils.getString(createList));
                    checkListBB.setCheckListBydate(createList);
                    
                    checkListBB.fireUpdateChkListByDate();
                    
                    // The time-frame type code is read before reloading and passed to
                    // reLoadCheckListItemList, so the same time frame is selected again.
                    String type = checkListBB.getDateListType();
                    
                    // Order matters: loadTimeFrameInView refetches and reparses the seven lists,
                    // reLoadCheckListItemList picks the current one from them, and
                    // loadCheckListItemList regroups it by category.
                    loadTimeFrameInView();
                    reLoadCheckListItemList(type);
                    loadCheckListItemList();
                    checkListBB.setDataChange(false);
                    
                    // The doNavigation script call is asked to go back only after the lists are
                    // rebuilt and the change flag is cleared.
                    ViewResponseHelper.invokeJavaScriptFunctionAlert("doNavigation", new Object[] { "back" } , getCurrentFeatureId());                    
                }   
                else
                {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "New Category Creation Failed" , "" }, getCurrentFeatureId());
                }
            }
        }
        catch (Exception e)
        {
            ViewResponseHelper.exceptionResponseHandler();
        }
        finally
        {
            ViewResponseHelper.hideIndicator();
        }
    }
    
    /**
     * Deletes the item at the bean's 1-based rowId within the category at its 1-based
     * categorySequence, first on the server and then locally.
     */
    public void deleteCheckListItem(ActionEvent actionEvent)
    {
        try
        {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
            {
                return;
            }
    
            // Both positions become 0-based indices: with categorySequence "2" and rowId "1", the
            // item is the first entry of the second category.
            Integer rowId = new Integer(checkListBB.getRowId()) - 1;
            Integer categorySequence = new Integer(checkListBB.getCategorySequence()) - 1;
            String sAssignmentId = oUserData.get("assignmentId");
            String sTransfereeId = oUserData.get("transfereeId");
            String sUserName = oUserData.get("username");
    
            List<ItemlListObject> currentList = checkListBB.getCheckListBydate();
            List<CheckListItemObject> deleteItemList = new ArrayList<>();
            
            CheckListItemObject lstCheckListItem = currentList.get(categorySequence).getListItem().get(rowId);
    
            // The item is stamped with the user's assignment and transferee ids before it is sent
            // as a one-item delete batch.
            lstCheckListItem.setAssignmentId(sAssignmentId);
            lstCheckListItem.setTransfereeId(sTransfereeId);
            
            deleteItemList.add(lstCheckListItem);
            
            AddCheckListResponseObject oResponseObject =
                CheckListService.updateCheckList(sUserName, deleteItemList, "delete");
    
            if (oResponseObject == null)
            {
                return;
            }
            else
            {
                if(ViewResponseHelper.responseHandler(oResponseObject))
                {
                    return;
                }
                
                if (oResponseObject.getUpdated().equalsIgnoreCase("true"))
                {
                    // intValue selects List.remove(int), which removes by position; passing the
                    // Integer itself would call remove(Object) and look for an equal element.
                    currentList.get(categorySequence).getListItem().remove(rowId.intValue());
                    
                    // The remaining items are renumbered, so their 1-based rowIds still match list
                    // positions for later deletes and toggles.
                    List<CheckListItemObject> newList = resetRowId(currentList.get(categorySequence).getListItem());
                    currentList.get(categorySequence).setListItem(newList);
                    
                    // A category left empty is removed and the remaining categories renumbered, so
                    // categorySequence values stay aligned with list indices.
                    if(currentList.get(categorySequence)
                                  .getListItem()
                                  .size() == 0)
                    {
                        currentList.remove(categorySequence.intValue());
                        currentList = resetCategorySequence(currentList);
                    }
                    
                    checkListBB.setCheckListBydate(currentList);
                    
                    checkListBB.fireUpdateChkListByDate();
                    // After the local update, the time-frame lists are refetched from the server;
                    // this method does not rebuild the current time frame or the by-category list
                    // from them.
                    loadTimeFrameInView();
                }
                else
                {
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Deletion Failed" , "" }, getCurrentFeatureId());
                }
            }
        }
        catch (Exception e)
        {
            ViewResponseHelper.exceptionResponseHandler();
        }
        finally
        {
            ViewResponseHelper.hideIndicator();
        }
    }
    
    /**
     * Copies the category at the bean's 1-based categorySequence into the bean's edit slot for the
     * edit form; it does not check connectivity.
     */
    public void editCheckListItem()
    {
        try
        {
            ViewResponseHelper.showIndicator();
            
            Integer categorySequence = new Integer(checkListBB.getCategorySequence()) - 1;
            ItemlListObject tempObject = checkListBB.getCheckListBydate().get(categorySequence);
            System.out.println(tempObject);
            
            checkListBB.setCheckListItemForEdit(tempObject);
        }
        catch (Exception e)
        {
            ViewResponseHelper.exceptionResponseHandler();
        }
        finally
        {
            ViewResponseHelper.hideIndicator();
        }
    }
    
    /**
     * Saves the edit form for one category. It sorts submitted items into added, edited and
     * deleted lists, sends each non-empty list as its own request, and then rebuilds the view
     * lists.
     */
    public void updateEditedCheckListItem()
    {
        try
        {
            ViewResponseHelper.showIndicator();
            if (ViewResponseHelper.isDeviceOffline())
            {
                return;
            }
            
            String sJsonString =
                checkListBB.getItemList();
        
            // The form JSON is parsed into an AddCheckListResponseObject, used here only to hold
            // the list of submitted items.
            AddCheckListResponseObject tempItemList = 
                (AddCheckListResponseObject)Utils.getObject(sJsonString,
                                                 AddCheckListResponseObject.class, 
                                                 CheckListItemObject.class);
    
            // sequenceNumber is the 0-based index of the edited category in the by-category list.
            Integer sequenceNumber = 
                new Integer(checkListBB.getCategorySequence()) - 1;
            
            List<CheckListItemObject> newItemList = new ArrayList<>();
            List<CheckListItemObject> editedItemList = new ArrayList<>();
            List<CheckListItemObject> deletedItemList = new ArrayList<>();
    
            String sAssignmentId = oUserData.get("assignmentId");
            String sTransfereeId = oUserData.get("transfereeId");
            String sGroupName = checkListBB.getGroupName();
            String sUserName = oUserData.get("username");
    
            Integer size = checkListBB.getTimeFrameCheckListItems().size();
    
            // As in createNewCategoryItem, new items continue numbering from the last current
            // item's categorySequence plus one, so the current time frame must not be empty.
            Integer temp =
                new Integer(checkListBB.getTimeFrameCheckListItems().get(size - 1).getCategorySequence()) + 1;
    
            Integer sequence = 0;
            
            //Duplicate checking
            List<ItemlListObject> currentList = checkListBB.getCheckListBydate();
            // Same predefined-name check as in createNewCategoryItem: one clash rejects the whole
            // save before any request.
            for (ItemlListObject tempData : currentList)
            {
                for (CheckListItemObject tempList : tempItemList.getCheckListItemObject())
                {
                    if (tempData.getCategoryName().equalsIgnoreCase(tempList.getCategoryName()) &&
                        tempData.getIsEditableFlag().equalsIgnoreCase("false"))
                    {
                        ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Your category name is same as an existing predefined category. Please select a different name." , "" }, getCurrentFeatureId());
                        return;
                    }
                }
            }
            
            //Addition || Edition
            for (int i = 0; i < tempItemList.getCheckListItemObject().size(); i++)
            {
                // Each submitted item is compared with the old items of the edited category in
                // order. Matching text and category name means unchanged for that old item, and
                // the scan moves to the next one. A matching code id with different text marks the
                // item edited, and an empty code id marks it new. A submitted item with a
                // non-empty code id that matches no old item goes in no list; if the category has
                // no old items, nothing is classified.
                CheckListItemObject tempObject = tempItemList.getCheckListItemObject().get(i);
                
                for (int j = 0; j < checkListBB.getCheckListBydate().get(sequenceNumber).getListItem().size(); j++)
                {
                    CheckListItemObject tempObjectOld = 
                        checkListBB.getCheckListBydate().get(sequenceNumber).getListItem().get(j);
                    
                    if (tempObject.getItem().equalsIgnoreCase(tempObjectOld.getItem()) &&
                        tempObject.getCategoryName().equalsIgnoreCase(tempObjectOld.getCategoryName()))
                    {
                        //No edition; compare with the next old item
                        continue;
                    }
                    else if (tempObject.getCheckListCodeId()
                                       .equalsIgnoreCase(tempObjectOld.getCheckListCodeId()))
                    {
                        //Edited;
                        tempObject.setAssignmentId("0");
                        // Edited items take the old item's stored fields, so only text and
                        // category name change. Assignment and transferee ids go out as "0" for
                        // edits, unlike adds and deletes.
                        tempObject.setCheckListCodeId(tempObjectOld.getCheckListCodeId());
                        tempObject.setCheckListItemStyle(tempObjectOld.getCheckListItemStyle());
                        tempObject.setChecked(tempObjectOld.getChecked());
                        tempObject.setCompanyId(tempObjectOld.getCompanyId());
                        tempObject.setGroupName(tempObjectOld.getGroupName());
                        tempObject.setGroupSequence(tempObjectOld.getGroupSequence());
                        tempObject.setRelocationType(tempObjectOld.getRelocationType());
                        tempObject.setSequence(tempObjectOld.getSequence());
                        tempObject.setTransfereeId("0");
        
                        editedItemList.add(tempObject);
                        // Breaking here stops the item from being added to a list more than once.
                        break;
                    }
                    else if (tempObject.getCheckListCodeId()
                                       .isEmpty())
                    {
                        // A new item's sequences come from temp and sequence, which then advance,
                        // so two new items get category sequences n and n+1 and sequences 0 and 1.
                        tempObject.setCategorySequence(temp.toString());
                        tempObject.setGroupSequence(temp.toString());
                        tempObject.setSequence(sequence.toString());
                        tempObject.setRelocationType(checkListBB.getRelocationType());
                        tempObject.setAssignmentId(sAssignmentId);
                        tempObject.setTransfereeId(sTransfereeId);
                        tempObject.setGroupName(sGroupName);
        
                        newItemList.add(tempObject);
        
                        temp++;
                        sequence++;
        
                        break;
                    }
                    
                }
            }
            
            //Deletion
            for (int i = 0; i < checkListBB.getCheckListBydate().get(sequenceNumber).getListItem().size(); i++)
            {
                // Each old item is checked against every submitted item by code id, with a
                // case-sensitive equals; an old item missing from the form is marked for deletion.
                CheckListItemObject tempObjectOld =
                    checkListBB.getCheckListBydate().get(sequenceNumber).getListItem().get(i);
                
                // Presence is tested against the parsed code ids of the submitted items. An old
                // item whose id matches one of them is kept.
                boolean bPresent = false;
                for (CheckListItemObject tempNew : tempItemList.getCheckListItemObject())
                {
                    if (tempObjectOld.getCheckListCodeId().equals(tempNew.getCheckListCodeId()))
                    {
                        bPresent = true;
                    }
                }
                if (!bPresent)
                {
                    // Deleted items get the real assignment and transferee ids stamped on them,
                    // unlike edited items.
                    tempObjectOld.setAssignmentId(sAssignmentId);
                    tempObjectOld.setTransfereeId(sTransfereeId);
                    
                    deletedItemList.add(tempObjectOld);
                }
            }    
    
            // Requests go out in the order add, edit, delete. If responseHandler reports an error
            // response the method stops and later batches are not sent; a null response does not
            // stop it.
            if (!newItemList.isEmpty())
            {
                //For New Category
                AddCheckListResponseObject oResponseObject =
                    CheckListService.updateCheckList(sUserName, newItemList, "add");
    
                if (oResponseObject != null)
                {
                    if(ViewResponseHelper.responseHandler(oResponseObject))
                    {
                        return;
                    }
                }
            }
    
            if (!editedItemList.isEmpty())
            {
                //For Edited Category
                AddCheckListResponseObject oResponseObject =
                    CheckListService.updateCheckList(sUserName, editedItemList, "edit");
    
                if (oResponseObject != null)
                {
                    if(ViewResponseHelper.responseHandler(oResponseObject))
                    {
                        return;
                    }
                }
            }
            
            if (!deletedItemList.isEmpty())
            {
                //For delete Category
                AddCheckListResponseObject oResponseObject =
                    CheckListService.updateCheckList(sUserName, deletedItemList, "delete");
                
                if (oResponseObject != null)
                {
                    if(ViewResponseHelper.responseHandler(oResponseObject))
                    {
                        return;
                    }
                }
            }        
    
            // Same reload sequence as after a create: keep the time-frame type, refetch and
            // reparse, reselect that time frame, regroup, clear the change flag and ask the page
            // to go back.
            String type = checkListBB.getDateListType();
    
            loadTimeFrameInView();
            reLoadCheckListItemList(type);
            loadCheckListItemList();
            checkListBB.setDataChange(false);
    
            ViewResponseHelper.invokeJavaScriptFunctionAlert("doNavigation",
                                                             new Object[] { "back" }, getCurrentFeatureId());   
        }
        catch (Exception e)
        {
            ViewResponseHelper.exceptionResponseHandler();
        }
        finally
        {
            ViewResponseHelper.hideIndicator();
        }
    }
    
    /**
     * Maps the type codes "1" to "7" onto the seven time-frame lists, in the order
     * parseCheckListItems fills them, and makes the chosen list the current time frame. A null or
     * unknown code leaves the current time frame as it is.
     */
    private void reLoadCheckListItemList(String type)
    {
        if (type != null)
        {
            switch (type)
            {
            case "1":
                checkListBB.setTimeFrameCheckListItems(checkListBB.getOCheckListTypesObject()
                                                                  .getLst_6_8WeeksBefore());
                break;
    
            case "2":
                checkListBB.setTimeFrameCheckListItems(checkListBB.getOCheckListTypesObject()
                                                                  .getLst_4_6WeeksBefore());
                break;
    
            case "3":
                checkListBB.setTimeFrameCheckListItems(checkListBB.getOCheckListTypesObject()
                                                                  .getLst_2_3WeeksBefore());
                break;
    
            case "4":
                checkListBB.setTimeFrameCheckListItems(checkListBB.getOCheckListTypesObject()
                                                                  .getLst_1WeeksBefore());
                break;
    
            case "5":
                checkListBB.setTimeFrameCheckListItems(checkListBB.getOCheckListTypesObject()
                                                                  .getLst_2_3DaysBefore());
                break;
    
            case "6":
                checkListBB.setTimeFrameCheckListItems(checkListBB.getOCheckListTypesObject()
                                                                  .getLstMovingDay());
                break;
                
            case "7":
                checkListBB.setTimeFrameCheckListItems(checkListBB.getOCheckListTypesObject()
                                                                  .getLstAfterMove());
                break;
    
            default:
                break;
            }
        }
    }
    
    /**
     * Returns the id of the running feature, which the alert helpers take as the target for their
     * script calls.
     */
    private String getCurrentFeatureId()
    {
       String sFeatureId = AdfmfJavaUtilities.getFeatureId();             
       return sFeatureId;
    }
}
