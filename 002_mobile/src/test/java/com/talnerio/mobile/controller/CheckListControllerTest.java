/*
 * Exercises the checklist controller: viewing items by time frame and by category, marking an item
 * done, adding a category, editing a category's items, and deleting items. item builds one item's
 * JSON, and the constants make two 6-8-week categories plus one Moving Day item. Each test logs in
 * with assignment A1 and opens the 6-8-week frame the way its page does. It then calls one
 * controller action after queuing the reply that action consumes. shown() reads the bean back as
 * "sequence name: row.item" strings, so one assertion covers order, numbering and text after every
 * change.
 */
package com.talnerio.mobile.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CheckListControllerTest extends AppRun {

    /**
     * Serves both as every 6-8-week item's groupName and as the group name the bean must report
     * for that frame.
     */
    private static final String WEEKS = "6-8 Weeks before moving";
    private static final String PAPERWORK = item("11", "Paperwork", "1", "Renew passport", WEEKS, "0")
        + ", " + item("12", "Paperwork", "1", "Copy records", WEEKS, "0");
    /**
     * The second category, with sequence 2. Its items 13 and 15 are the ones the edit and delete
     * tests change.
     */
    private static final String MY_THINGS = item("13", "My things", "2", "Sell the car", WEEKS, "C7")
        + ", " + item("15", "My things", "2", "Cancel the gym", WEEKS, "C7");
    /**
     * Belongs to another group, so it goes to lstMovingDay and stays out of the 6-8-week list.
     */
    private static final String MOVING_DAY = item("14", "Day plan", "3", "Hand over keys", "Moving Day", "C7");

    private static String item(String code, String category, String sequence, String text, String group, String company) {
        return String.format("{'checkListCodeId': '%s', 'categoryName': '%s', 'categorySequence': '%s', 'item': '%s',"
                             + " 'groupName': '%s', 'companyId': '%s', 'relocationType': 'DOM'}", code, category, sequence, text, group, company);
    }

    /**
     * Tests call this again to set what the next reload of the list returns after an add, edit or
     * delete.
     */
    private void checkListItems(String... items) {
        reply("checkList/getCheckListItems", json("{'checkListItemObject': [" + String.join(", ", items) + "]}"));
    }

    /** Logs in with one assignment A1 and opens check_list, with the items of PAPERWORK, MY_THINGS and MOVING_DAY. */
    private void loginToCheckList() throws Exception {
        login(null);
        reply("reloStatus/getAssignments", json("{'assignments': [{'assignmentId': 'A1'}]}"));
        reply("reloStatus/getReloOverview", json("{'reloOverviewObject': {'name': 'Alice Smith'}}"));
        assertEquals("success", el("#{ReloStatusController.loadReloStatusInView()}"));
        go("check_list");
        // Queued after the page is opened but before openSixToEightWeeks, which is the step that
        // fetches the items.
        checkListItems(PAPERWORK, MY_THINGS, MOVING_DAY);
    }

    /** Loads the time frames and picks "6-8 weeks before" as its page does. */
    private void openSixToEightWeeks() {
        // loadTimeFrameInView fetches the items and sorts them into time-frame lists. The test
        // then copies the 6-8-week list into timeFrameCheckListItems and sets dateListType 1, as
        // the page does, before the items are grouped by category.
        assertEquals("success", el("#{CheckListController.loadTimeFrameInView()}"));
        set("#{checkListBB.timeFrameCheckListItems}", el("#{checkListBB.OCheckListTypesObject.lst_6_8WeeksBefore}"));
        set("#{checkListBB.dateListType}", "1");
        assertEquals("success", el("#{CheckListController.loadCheckListItemList()}"));
    }

    /** The categories shown for the time frame, as "sequence name: item, item". */
    private List<String> shown() {
        List<String> shown = new ArrayList<>();
        int categories = ((List<?>) el("#{checkListBB.checkListBydate}")).size();
        for (int c = 0; c < categories; c++) {
            String category = "#{checkListBB.checkListBydate[" + c + "]";
            // Each line starts with the category's sequence and name, for example "1 Paperwork:".
            StringBuilder line = new StringBuilder(el(category + ".sequence}") + " " + el(category + ".categoryName}") + ":");
            int items = ((List<?>) el(category + ".listItem}")).size();
            for (int i = 0; i < items; i++) {
                // The first item follows a space and the others follow ", ", each as rowId.item,
                // giving "1 Paperwork: 1.Renew passport, 2.Copy records".
                line.append(i == 0 ? " " : ", ").append(el(category + ".listItem[" + i + "].rowId}")).append(".")
                    .append(el(category + ".listItem[" + i + "].item}"));
            }
            shown.add(line.toString());
        }
        return shown;
    }

    /** R12: the checklist by time frame, then one time frame by category; offline it starts over with an alert. */
    @Test
    void checklistByTimeFrame() throws Exception {
        loginToCheckList();
        openSixToEightWeeks();
        // The list query carries the assignment picked at login and the transferee T42.
        assertEquals("assignmentId=A1&transfereeId=T42&", requests("/checkList/getCheckListItems").get(0).query);
        // Four items: two Paperwork and two My things. The Moving Day item went to its own list
        // and nothing falls after the move.
        assertEquals(4, ((List<?>) el("#{checkListBB.OCheckListTypesObject.lst_6_8WeeksBefore}")).size());
        assertEquals("Hand over keys", el("#{checkListBB.OCheckListTypesObject.lstMovingDay[0].item}"));
        assertEquals(List.of(), el("#{checkListBB.OCheckListTypesObject.lstAfterMove}"));
        // Categories come in categorySequence order, and row ids restart at 1 inside each
        // category.
        assertEquals(List.of("1 Paperwork: 1.Renew passport, 2.Copy records", "2 My things: 1.Sell the car, 2.Cancel the gym"), shown());
        // The editable flag is text ("false" or "true"), not a boolean.
        assertEquals("false", el("#{checkListBB.checkListBydate[0].isEditableFlag}"));
        assertEquals("true", el("#{checkListBB.checkListBydate[1].isEditableFlag}"));
        assertEquals(WEEKS, el("#{checkListBB.groupName}"));
        assertEquals("DOM", el("#{checkListBB.relocationType}"));
        assertEquals(List.of(), js());

        // Offline, the load returns null, raises an alert with an empty title and resets
        // OCheckListTypesObject to null. The request count stays at 1.
        System.setProperty("maf.device.online", "false");
        assertNull(el("#{CheckListController.loadTimeFrameInView()}"));
        assertEquals(List.of("networkAlert(It appears there is a network connection issue.  Please check your internet connection and try again, )"), js());
        assertNull(el("#{checkListBB.OCheckListTypesObject}"));
        assertEquals(1, requests("/checkList/getCheckListItems").size());
    }

    /** R13: an item is marked done, then undone; a refused update leaves it as it was. */
    @Test
    void marksItemDoneAndUndone() throws Exception {
        loginToCheckList();
        openSixToEightWeeks();
        // An update reply of "true" makes the controller change the item in the bean.
        reply("checkList/updateCheckListStatus", json("{'updated': 'true'}"));
        set("#{pageFlowScope.codeId}", "12");
        set("#{pageFlowScope.categorySequence}", "1");
        set("#{pageFlowScope.rowId}", "2");
        set("#{pageFlowScope.isChecked}", "true");
        // Code 12, category 1, row 2 is "Copy records". The body carries the code, the user name,
        // the assignment, the transferee and the checked flag.
        el("#{CheckListController.updateCheckListValue(null)}");
        assertEquals("{\"checkListCodeId\":\"12\",\"userName\":\"alice\",\"assignmentId\":\"A1\",\"transfereeId\":\"T42\",\"checked\":\"true\"}",
                     requests("/checkList/updateCheckListStatus").get(0).body);
        // Row 2 is index 1 of listItem. Only that item flips; its neighbour at index 0 stays
        // unchecked.
        assertEquals("true", el("#{checkListBB.checkListBydate[0].listItem[1].checked}"));
        assertEquals("false", el("#{checkListBB.checkListBydate[0].listItem[0].checked}"));

        set("#{pageFlowScope.isChecked}", "false");
        // Sending isChecked false unmarks the same item, and the body says "false".
        el("#{CheckListController.updateCheckListValue(null)}");
        assertTrue(requests("/checkList/updateCheckListStatus").get(1).body.contains("\"checked\":\"false\""));
        assertEquals("false", el("#{checkListBB.checkListBydate[0].listItem[1].checked}"));
        assertEquals(List.of(), js());

        // A refused update leaves the item as it was (still "false") and raises the generic error
        // alert.
        reply("checkList/updateCheckListStatus", json("{'updated': 'false'}"));
        set("#{pageFlowScope.isChecked}", "true");
        el("#{CheckListController.updateCheckListValue(null)}");
        assertEquals("false", el("#{checkListBB.checkListBydate[0].listItem[1].checked}"));
        assertEquals(List.of("networkAlert(Something went wrong while processing the request. If you need immediate assistance, please reach out to your Northwind rep., )"), js());
    }

    /**
     * R14: a new category is sent with the time frame's group and the next sequence, and is shown; its
     * items are taken from the reply even when the list can't be read again; a predefined name is refused.
     */
    @Test
    void addsCategory() throws Exception {
        loginToCheckList();
        openSixToEightWeeks();
        // Pets takes sequence 3, one past the highest existing category (2).
        String pets = item("16", "Pets", "3", "Book the vet", WEEKS, "C7");
        // The add reply carries the new item, and the queued list reply below includes it for the
        // reload.
        reply("checkList/addCheckListItem", json("{'updated': 'true', 'checkListItemObjects': [" + pets + "]}"));
        checkListItems(PAPERWORK, MY_THINGS, pets, MOVING_DAY);
        set("#{checkListBB.itemList}", "{\"checkListItemObjects\": [{\"categoryName\": \"Pets\", \"item\": \"Book the vet\"}]}");
        // itemList holds the page's JSON for the new category. The controller adds the time
        // frame's groupName, a groupSequence of 3, checked false, sequence 0, the assignment and
        // the transferee, and puts userName last.
        el("#{CheckListController.createNewCategoryItem()}");
        String sent = requests("/checkList/addCheckListItem").get(0).body;
        assertTrue(sent.contains("{\"categoryName\":\"Pets\",\"categorySequence\":\"3\",\"checked\":\"false\",\"groupName\":\"" + WEEKS
                                  + "\",\"groupSequence\":\"3\",\"item\":\"Book the vet\",\"relocationType\":\"DOM\",\"sequence\":\"0\","
                                  + "\"assignmentId\":\"A1\",\"transfereeId\":\"T42\"}"), sent);
        assertTrue(sent.endsWith(",\"userName\":\"alice\"}"), sent);
        // The third shown category is Pets, with its single item numbered 1.
        assertEquals("3 Pets: 1.Book the vet", shown().get(2));
        assertEquals(List.of("doNavigation(back)"), js());

        reply("checkList/addCheckListItem", json("{'updated': 'true', 'checkListItemObjects': ["
            + item("17", "Plants", "4", "Water the ferns", WEEKS, "C7") + "]}"));
        // The second add succeeds, but the reload of the list is refused with errorCode 140.
        reply("checkList/getCheckListItems", json("{'errorCode': '140', 'message': 'Checklist is being updated'}"));
        set("#{checkListBB.itemList}", "{\"checkListItemObjects\": [{\"categoryName\": \"Plants\", \"item\": \"Water the ferns\"}]}");
        el("#{CheckListController.createNewCategoryItem()}");
        assertTrue(requests("/checkList/addCheckListItem").get(1).body.contains("\"categorySequence\":\"4\""));
        // The refusal's message goes to pageFlowScope.expired, yet Plants still shows because its
        // items come from the add reply itself.
        assertEquals("Checklist is being updated", el("#{pageFlowScope.expired}"));
        assertEquals("4 Plants: 1.Water the ferns", shown().get(3));

        set("#{checkListBB.itemList}", "{\"checkListItemObjects\": [{\"categoryName\": \"paperwork\", \"item\": \"Visa forms\"}]}");
        // "paperwork" in lower case still matches the predefined Paperwork, so the name check
        // ignores case. The alert is the third recorded call, and no add request is sent.
        el("#{CheckListController.createNewCategoryItem()}");
        assertEquals("networkAlert(Your category name is same as an existing predefined category. Please select a different name., )", js().get(2));
        assertEquals(2, requests("/checkList/addCheckListItem").size());
    }

    /** R15: editing a category sends the new, changed and removed items, then shows it again; a predefined one is refused. */
    @Test
    void editsCategory() throws Exception {
        loginToCheckList();
        openSixToEightWeeks();
        set("#{checkListBB.categorySequence}", "2");
        // categorySequence 2 selects My things into checkListItemForEdit, with its items in row
        // order.
        el("#{CheckListController.editCheckListItem()}");
        assertEquals("My things", el("#{checkListBB.checkListItemForEdit.categoryName}"));
        assertEquals("Cancel the gym", el("#{checkListBB.checkListItemForEdit.listItem[1].item}"));

        // All three endpoints answer "true", because one edit may add, change and remove items in
        // the same step.
        for (String path : List.of("addCheckListItem", "editCheckListItem", "deleteCheckListItem")) {
            reply("checkList/" + path, json("{'updated': 'true'}"));
        }
        // The list after the edit: item 13 renamed, new item 18 in its place, item 15 gone.
        checkListItems(PAPERWORK, item("13", "My things", "2", "Sell the car and bike", WEEKS, "C7"),
                       item("18", "My things", "3", "Ship the piano", WEEKS, "C7"), MOVING_DAY);
        set("#{checkListBB.itemList}", json("{'checkListItemObjects': [{'checkListCodeId': '13', 'categoryName': 'My things', 'item': 'Sell the car and bike'},"
            + " {'checkListCodeId': '', 'categoryName': 'My things', 'item': 'Ship the piano'}]}"));
        // Items are split by id. An empty checkListCodeId is sent to add, an id still present is
        // sent to edit, and an id missing from itemList (15) is sent to delete.
        el("#{CheckListController.updateEditedCheckListItem()}");
        String added = requests("/checkList/addCheckListItem").get(0).body;
        assertTrue(added.contains("\"item\":\"Ship the piano\"") && added.contains("\"categorySequence\":\"3\"")
                   && added.contains("\"assignmentId\":\"A1\""), added);
        String edited = requests("/checkList/editCheckListItem").get(0).body;
        // The edit body carries assignmentId "0" while the add body carries A1, as these two
        // assertions pin down.
        assertTrue(edited.contains("\"checkListCodeId\":\"13\"") && edited.contains("\"item\":\"Sell the car and bike\"")
                   && edited.contains("\"assignmentId\":\"0\""), edited);
        String deleted = requests("/checkList/deleteCheckListItem").get(0).body;
        // Only the removed item 15 is deleted; the kept item 13 is not.
        assertTrue(deleted.contains("\"checkListCodeId\":\"15\"") && !deleted.contains("\"13\""), deleted);
        // The category is shown again from the reloaded list, renumbered 1 and 2.
        assertEquals(List.of("1 Paperwork: 1.Renew passport, 2.Copy records", "2 My things: 1.Sell the car and bike, 2.Ship the piano"), shown());
        assertEquals(List.of("doNavigation(back)"), js());

        set("#{checkListBB.categorySequence}", "1");
        // Paperwork is predefined, so the edit that follows must be refused before any request.
        el("#{CheckListController.editCheckListItem()}");
        set("#{checkListBB.itemList}", "{\"checkListItemObjects\": [{\"checkListCodeId\": \"11\", \"categoryName\": \"Paperwork\", \"item\": \"Renew passports\"}]}");
        el("#{CheckListController.updateEditedCheckListItem()}");
        // The refusal alert is the second recorded call, and the edit request count stays at 1.
        assertEquals("networkAlert(Your category name is same as an existing predefined category. Please select a different name., )", js().get(1));
        assertEquals(1, requests("/checkList/editCheckListItem").size());

        // An item taken out is deleted even when its id shows in the text of one that stays.
        set("#{checkListBB.categorySequence}", "2");
        el("#{CheckListController.editCheckListItem()}");
        set("#{checkListBB.itemList}", json("{'checkListItemObjects': [{'checkListCodeId': '18', 'categoryName': 'My things', 'item': 'Ship the piano by the 13th'}]}"));
        // After the first edit the category holds items 13 and 18; keeping only 18 makes 13 the
        // one removed.
        el("#{CheckListController.updateEditedCheckListItem()}");
        assertTrue(requests("/checkList/deleteCheckListItem").get(1).body.contains("\"checkListCodeId\":\"13\""));
    }

    /** R16: items are deleted one by one, an emptied category goes and the rest are renumbered; a refused delete keeps it. */
    @Test
    void deletesItem() throws Exception {
        loginToCheckList();
        openSixToEightWeeks();
        // Serves both successful deletes below.
        reply("checkList/deleteCheckListItem", json("{'updated': 'true'}"));
        set("#{checkListBB.categorySequence}", "1");
        set("#{checkListBB.rowId}", "2");
        // Category 1, row 2 is "Copy records" (code 12). The body is a list of items, each ending
        // with assignment and transferee, plus the user name.
        el("#{CheckListController.deleteCheckListItem(null)}");
        String sent = requests("/checkList/deleteCheckListItem").get(0).body;
        assertTrue(sent.contains("\"checkListCodeId\":\"12\"") && sent.contains("\"assignmentId\":\"A1\",\"transfereeId\":\"T42\"}]")
                   && sent.contains("\"userName\":\"alice\""), sent);
        // Only "Renew passport" remains in Paperwork, still numbered 1.
        assertEquals(List.of("1 Paperwork: 1.Renew passport", "2 My things: 1.Sell the car, 2.Cancel the gym"), shown());

        set("#{checkListBB.rowId}", "1");
        // Deleting Paperwork's last item removes the category, and My things is renumbered from 2
        // to 1.
        el("#{CheckListController.deleteCheckListItem(null)}");
        assertEquals(List.of("1 My things: 1.Sell the car, 2.Cancel the gym"), shown());
        assertEquals(List.of(), js());

        // Category 1, row 1 is now "Sell the car". A refused delete keeps it and raises "Deletion
        // Failed".
        reply("checkList/deleteCheckListItem", json("{'updated': 'false'}"));
        el("#{CheckListController.deleteCheckListItem(null)}");
        assertEquals(List.of("1 My things: 1.Sell the car, 2.Cancel the gym"), shown());
        assertEquals(List.of("networkAlert(Deletion Failed, )"), js());
    }
}
