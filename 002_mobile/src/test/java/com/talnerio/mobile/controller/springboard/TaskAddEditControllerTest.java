/*
 * Drives the add/edit task page. loadOrCreateTask reads view-scope values set beforehand and fills
 * TaskAddEditBB with services, currencies and expense codes. createOrUpdateTask then serializes
 * that bean state into one saveTask request. Each test's login() registers the list replies and
 * opens the tasks feature, so it must come before the load. The add test builds an expense in a
 * foreign currency, so the fetched exchange rate decides the saved amount; the edit test starts
 * from an existing task object and checks that its receipts and the user's rate survive.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;
import com.talnerio.mobile.objects.springboard.SbTaskInfoObject;
import com.talnerio.mobile.util.Utils;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class TaskAddEditControllerTest extends AppRun {

    /** The springboard user of springboard-login.json, whose assignment id is a number as the backend gives it; the task page's lists. */
    private void login() throws Exception {
        // Replacing the assignment id with a number makes the saved JSON carry it unquoted, as
        // 4711.
        login(springboardUser().replace("\"A1\"", "\"4711\""));
        reply("springboardServices/getTransfereeServices", json("{'sbServiceInfoObject': ["
            + "{'serviceActivityId': 12, 'serviceName': 'Moving', 'serviceType': 'APPROVED', 'selectedInd': 'Y'},"
            + "{'serviceActivityId': 14, 'serviceName': 'Home Sale', 'serviceType': 'APPROVED', 'selectedInd': 'Y'}]}"));
        reply("springboardSetup/getSbCurrencies", json("{'currencyObject': [{'currencyCode': 'EUR', 'currencyDesc': 'Euro'}, {'currencyCode': 'USD', 'currencyDesc': 'US Dollar'}]}"));
        reply("tasksAndExpenses/getExpenseCodes", json("{'expenseCodeObject': [{'expenseCode': 'PACK', 'expenseDescription': 'Packing'}, {'expenseCode': 'TRUCK', 'expenseDescription': 'Truck rental'}]}"));
        reply("springboardServices/getPrefCurrencyDetails", json("{'preferredCurrencyCode': 'EUR', 'preferredCurrencyLocale': 'fr_FR'}"));
        reply("tasksAndExpenses/saveTask", "{}");
        go("tasks");
    }

    /** P12: a new task of a service gets an expense in another currency and two receipts, one removed; it is saved and put in the calendar. */
    @Test
    void addsTaskWithExpenseAndReceipts() throws Exception {
        // The view-scope state and service id set next must be in place before the load, which
        // reads them.
        login();
        set("#{viewScope.viewingSelectionState}", "service");
        set("#{viewScope.serviceActivityId}", 12L);
        assertEquals("success", el("#{TaskAddEditController.loadOrCreateTask()}"));
        assertEquals(List.of("Moving", "Home Sale"), el("#{TaskAddEditBB.services.stream().map(s -> s.serviceName).toList()}"));
        // Currencies are requested with acceptedId=Y, and expense codes are requested for the
        // service picked in view scope.
        assertEquals("acceptedId=Y", requests("/springboardSetup/getSbCurrencies").get(0).query);
        assertEquals("serviceActivityId=12", requests("/tasksAndExpenses/getExpenseCodes").get(0).query);
        assertEquals("12", el("#{TaskAddEditBB.sbServiceActivityId}"));
        assertEquals(false, el("#{TaskAddEditBB.editMode}"));

        set("#{TaskAddEditBB.task.sbtaskName}", "Rent a truck");
        set("#{TaskAddEditBB.task.sbTaskDueDate}", "2027-02-25");
        reply("springboardServices/getNewExchangeRate", json("{'newExchangeRate': 1.0}"));
        // With a rate of 1.0 for the preferred currency, the new expense starts with the "-1"
        // placeholder code and the rate is hidden.
        el("#{TaskAddEditController.addExpenseActionListener(null)}");
        assertEquals("-1", el("#{TaskAddEditBB.expense.expenseCode}"));
        assertEquals("EUR", el("#{TaskAddEditBB.currency}"));
        assertEquals(false, el("#{TaskAddEditBB.showExchangeRate}"));
        reply("springboardServices/getNewExchangeRate", json("{'newExchangeRate': 0.91231}"));
        el("#{TaskAddEditController.processCurrencyChangeListener('USD')}");
        String rate = requests("/springboardServices/getNewExchangeRate").get(1).query;
        // The chosen currency is sent as the old code and the preferred EUR as the new one.
        assertTrue(rate.contains("oldCurrencyCode=USD") && rate.contains("newCurrencyCode=EUR"), rate);
        // The fetched 0.91231 is kept as 0.9124, and that value is saved both as exchangeRate and
        // as userExchangeRate.
        assertEquals(0.9124, el("#{TaskAddEditBB.exchangeRate}"));
        assertEquals(true, el("#{TaskAddEditBB.showExchangeRate}"));
        set("#{TaskAddEditBB.expense.expenseCode}", "TRUCK");
        set("#{TaskAddEditBB.expense.actualAmount}", "50");

        el("#{TaskAddEditController.selectPictureSource()}");
        // Without a configured device picture, capture returns "error" and raises the networkAlert
        // seen later in js().
        assertEquals("error", el("#{TaskAddEditController.getAttachmentPictureFromCamera()}"));
        System.setProperty("maf.device.picture", Files.writeString(tmp.resolve("receipt.jpg"), "JPEG").toString());
        assertEquals("success", el("#{TaskAddEditController.getAttachmentPictureFromCamera()}"));
        // The pause separates the camera capture and the library capture in time before the test
        // expects two distinct receipts.
        Thread.sleep(2);
        assertEquals("success", el("#{TaskAddEditController.getAttachmentPictureFromLibrary()}"));
        set("#{viewScope.receiptToDelete}", el("#{TaskAddEditBB.receipts[0].fileName}"));
        String kept = (String) el("#{TaskAddEditBB.receipts[1].fileName}");
        // The receipt named in view scope is removed, leaving only the library one to be uploaded.
        assertEquals("success", el("#{TaskAddEditController.deleteReceipt()}"));
        assertEquals(1, el("#{TaskAddEditBB.receipts.size()}"));

        assertEquals("success", el("#{TaskAddEditController.createOrUpdateTask()}"));
        String saved = requests("/tasksAndExpenses/saveTask").get(0).body;
        // The due date is serialized as midnight with a -04:00 offset, and the service and
        // transferee ids go out as numbers.
        assertTrue(saved.contains("\"assignmentId\":4711,\"sbtaskName\":\"Rent a truck\",\"sbTaskDueDate\":\"2027-02-25T00:00:00-04:00\"")
                   && saved.contains("\"sbServiceActivityId\":12,\"sbTransfereeId\":9"), saved);
        // Worked amount: 50 USD times 0.9124 gives the 45.62 saved as expenseAmount, while
        // actualAmount keeps the entered 50.
        assertTrue(saved.contains("\"expenseAmount\":45.62,\"currency\":\"USD\",\"exchangeRate\":0.9124,\"expenseCode\":\"TRUCK\",\"preferredCurrencyCode\":\"EUR\"")
                   && saved.contains("\"userExchangeRate\":0.9124") && saved.contains("\"receipts\":[{\"fileName\":\"" + kept + "\",\"fileData\":\"SlBFRw\\u003d\\u003d\"}]")
                   && saved.contains("\"actualAmount\":50.0"), saved);
        assertEquals("Task added!", el("#{viewScope.showAlertMessage}"));

        // Syncing after a new task adds a calendar event whose last argument is N, then returns to
        // the task list.
        el("#{TaskAddEditController.syncTasks()}");
        assertEquals(List.of("springboardServices.showPictureSourceSelectionDialog()",
                             "networkAlert(Something went wrong while processing the request. If you need immediate assistance, please reach out to your Contoso rep., Error)",
                             "createAllTasksEvent(Rent a truck, null, 2027-02-25, null, null, N)", "onNavigateToTaskList()"), js());
        // Cancel clears the alert message that the save left in view scope.
        assertEquals("done", el("#{TaskAddEditController.cancelTaskEdit()}"));
        assertNull(el("#{viewScope.showAlertMessage}"));
    }

    /** P12: a task with an expense opens in edit mode with its receipts and the user's rate, and is saved as an update without a calendar entry. */
    @Test
    void editsTaskWithExpense() throws Exception {
        login();
        // The edit load fetches receipts for the expense's authDocId, using the numeric assignment
        // id.
        reply("tasksAndExpenses/getExpenseDocuments", json("{'receiptsList': [{'fileName': 'r1.jpg', 'fileData': 'UjE='}]}"));
        set("#{viewScope.editTask}", Utils.getObject(json("{'sbTaskActivityId': 102, 'sbtaskName': 'Sell car', 'sbTaskDueDate': '2027-02-10',"
            + " 'sbServiceActivityId': 14, 'expense': {'expenseActivityId': 7, 'serviceActivityId': 14, 'currency': 'USD', 'actualAmount': 100.0,"
            + " 'userExchangeRate': 0.9, 'systemExchangeRate': 0.95, 'authDocId': 555}}"), SbTaskInfoObject.class));

        assertEquals("success", el("#{TaskAddEditController.loadOrCreateTask()}"));
        String docs = requests("/tasksAndExpenses/getExpenseDocuments").get(0).query;
        assertTrue(docs.contains("assignmentId=4711") && docs.contains("authDocId=555"), docs);
        assertEquals("r1.jpg", el("#{TaskAddEditBB.receipts[0].fileName}"));
        assertEquals(true, el("#{TaskAddEditBB.editMode}"));
        // The user's rate of 0.9 is preferred over the system rate of 0.95, and it is shown.
        assertEquals(0.9, el("#{TaskAddEditBB.exchangeRate}"));
        assertEquals(true, el("#{TaskAddEditBB.showExchangeRate}"));
        assertEquals("2027-02-10", el("#{TaskAddEditBB.eventDueDate}"));

        set("#{TaskAddEditBB.sbServiceActivityId}", "12");
        // Changing the category resets the expense code and fetches codes for the new service.
        el("#{TaskAddEditController.categoryChangeListener('12')}");
        assertEquals("-1", el("#{TaskAddEditBB.expense.expenseCode}"));
        assertEquals("serviceActivityId=12", requests("/tasksAndExpenses/getExpenseCodes").get(1).query);
        assertEquals("success", el("#{TaskAddEditController.createOrUpdateTask()}"));
        String saved = requests("/tasksAndExpenses/saveTask").get(0).body;
        // Worked amount: 100 USD times the user rate 0.9 gives 90.0. The system rate is sent as
        // 0.9 too, not the loaded 0.95. The task keeps id 102, so the save is an update.
        assertTrue(saved.contains("\"sbTaskActivityId\":102") && saved.contains("\"expenseAmount\":90.0") && saved.contains("\"userExchangeRate\":0.9,")
                   && saved.contains("\"systemExchangeRate\":0.9,") && saved.contains("\"receipts\":[{\"fileName\":\"r1.jpg\",\"fileData\":\"UjE\\u003d\"}]")
                   && saved.contains("\"sbServiceActivityId\":12"), saved);
        assertEquals("Task updated!", el("#{viewScope.showAlertMessage}"));

        // With syncing turned off, syncTasks only navigates back and adds no calendar event.
        el("#{TaskAddEditController.setNoToSyncTasks()}");
        el("#{TaskAddEditController.syncTasks()}");
        assertEquals(List.of("onNavigateToTaskList()"), js());

        // The next task's expense has no receipts: none of this task's are shown; a fetched rate of 1.1 stays 1.1.
        set("#{viewScope.editTask}", Utils.getObject(json("{'sbTaskActivityId': 103, 'sbtaskName': 'Ship car',"
            + " 'expense': {'expenseActivityId': 8, 'currency': 'USD', 'actualAmount': 10.0}}"), SbTaskInfoObject.class));
        assertEquals("success", el("#{TaskAddEditController.loadOrCreateTask()}"));
        // The new task has no authDocId, and none of the previous task's receipts remain.
        assertEquals(0, el("#{TaskAddEditBB.receipts.size()}"));
        reply("springboardServices/getNewExchangeRate", json("{'newExchangeRate': 1.1}"));
        el("#{TaskAddEditController.processCurrencyChangeListener('USD')}");
        // A rate that already has fewer than four places, here 1.1, is kept unchanged.
        assertEquals(1.1, el("#{TaskAddEditBB.exchangeRate}"));
    }
}
