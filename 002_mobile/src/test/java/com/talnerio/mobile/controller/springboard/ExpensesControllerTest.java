/*
 * Drives the springboard expenses screens by calling controller methods through
 * expression-language calls against stubbed server endpoints, then checks bean state, recorded
 * requests and script calls. Each test signs in, opens the budget feature, registers canned
 * replies with reply, and invokes methods with el or set. The first test takes one expense through
 * add, edit, receipt removal and deletion, so its later steps depend on the beans the earlier ones
 * leave. The other two tests cover refused, offline and failing responses.
 */
package com.talnerio.mobile.controller.springboard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.talnerio.mobile.AppRun;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

class ExpensesControllerTest extends AppRun {

    /**
     * Canned overview with two services; the first holds one expense with system rate 0.9, user
     * rate 0.95 and two receipts, and the edit steps later expect values derived from these.
     */
    private static final String OVERVIEW = json("{'totalBudget': 9000, 'remainingBudget': 8900, 'formattedTotalBudget': '9 000,00',"
        + " 'formattedRmainingBudget': '8 900,00', 'formattedTotalSpent': '100,00', 'fullServiceBenefit': true,"
        + " 'sbServiceLightInfoObject': [{'serviceName': 'Movers', 'serviceActivityId': 31, 'expensesList': [{'expenseActivityId': 501,"
        + " 'serviceActivityId': 31, 'expenseDesc': 'Boxes', 'currency': 'USD', 'actualAmount': 100, 'systemExchangeRate': 0.9,"
        + " 'userExchangeRate': 0.95, 'expenseCode': 'PK', 'expenseDate': '2027-01-10',"
        + " 'receipts': [{'fileName': 'r1.jpg', 'documentAttachmentId': 'D1'}, {'fileName': 'r2.jpg', 'documentAttachmentId': 'D2'}]}]},"
        + " {'serviceName': 'Housing', 'serviceActivityId': 32, 'expensesList': []}]}");

    /** B3: the overview and forms load; an expense is added with a receipt, edited, a receipt deleted, and the expense deleted. */
    @Test
    void managesExpenses() throws Exception {
        loginSpringboard();
        go("budget");
        reply("pushNotification/getNotifications", json("{'notificationsList': [{}]}"));
        reply("tasksAndExpenses/getExpensesOverview", OVERVIEW);
        reply("expenseForm/getExpenseAssignments", json("{'assignments': [{'assignmentId': 'EA1', 'serviceId': 'SV1'}]}"));
        reply("expenseForm/getSummaryPage", json("{'expenseFormSummaryObject': [{'formId': 'F1', 'formName': 'January'},"
            + " {'formId': 'F2', 'formName': 'February'}]}"));
        // One overview load also fills the form list and the assignment from the two form
        // endpoints stubbed above, and the amount available to spend is the pre-formatted
        // remaining budget.
        assertEquals("successOrError", el("#{ExpensesController.loadExpensesOverview()}"));
        assertEquals("8 900,00", el("#{ExpensesBB.availableToSpend}"));
        assertEquals(2, ((List<?>) el("#{ExpensesBB.services}")).size());
        assertEquals("February", el("#{expenseFormBB.expFormList[1].formName}"));
        assertEquals("EA1", el("#{expenseFormBB.expenseAssignmentId}"));

        // add an expense to Movers, in dollars, with a photo as receipt
        set("#{ExpensesBB.serviceActivityId}", 31L);
        reply("springboardServices/getPrefCurrencyDetails", json("{'preferredCurrencyCode': 'EUR', 'preferredCurrencyLocale': 'fr_FR'}"));
        reply("springboardServices/getNewExchangeRate", json("{'newExchangeRate': 1.0}"));
        reply("springboardSetup/getSbCurrencies", json("{'currencyObject': [{'currencyCode': 'USD', 'currencyDesc': 'US Dollar'},"
            + " {'currencyCode': 'EUR', 'currencyDesc': 'Euro'}]}"));
        reply("tasksAndExpenses/getExpenseCodes", json("{'expenseCodeObject': [{'expenseCode': 'PK', 'expenseDescription': 'Packing',"
            + " 'suggestedDescription': 'Boxes and tape'}, {'expenseCode': 'TR', 'expenseDescription': 'Truck', 'suggestedDescription': 'Truck hire'}]}"));
        // Adding starts in the preferred currency EUR at rate 1.0; the code list holds one item
        // more than the two codes returned, while the currency list matches the two currencies.
        assertEquals("success", el("#{ExpensesController.addExpense()}"));
        assertEquals("EUR", el("#{ExpensesBB.currency}"));
        assertEquals(3, ((List<?>) el("#{ExpensesBB.expenseCodeSelectItems}")).size());
        assertEquals(2, ((List<?>) el("#{ExpensesBB.currencySelectItems}")).size());
        // Codes are fetched for the service chosen just before, so serviceActivityId must be set
        // ahead of addExpense.
        assertEquals("serviceActivityId=31", requests("/tasksAndExpenses/getExpenseCodes").get(0).query);

        // Choosing USD asks for a fresh rate; the server's 0.91234 is expected to land as 0.9124,
        // four decimals taken upward, and the rate is then shown.
        reply("springboardServices/getNewExchangeRate", json("{'newExchangeRate': 0.91234, 'localeList': [{'localeFormat': '#,##0.00'}]}"));
        el("#{ExpensesController.processCurrencyChangeListener('USD')}");
        assertEquals(0.9124, el("#{ExpensesBB.exchangeRate}"));
        assertEquals(true, el("#{ExpensesBB.showExchangeRate}"));
        set("#{ExpensesBB.actualAmount}", "200");
        set("#{ExpensesBB.expenseDesc}", "Tape");
        set("#{ExpensesBB.expenseDate}", "2027-01-12");
        set("#{ExpensesBB.expenseCode}", "TR");
        Path photo = tmp.resolve("receipt.jpg");
        Files.write(photo, new byte[] { 1, 2, 3 });
        System.setProperty("maf.device.picture", photo.toString());
        // The camera step reads the file named by maf.device.picture, so the photo must exist
        // before the call.
        assertEquals("success", el("#{ExpensesController.getAttachmentPictureFromCamera()}"));
        assertEquals(1, el("#{ExpensesBB.totalReceipts}"));
        reply("tasksAndExpenses/saveExpense", "{}");
        assertEquals("success", el("#{ExpensesController.saveOrUpdateExpense()}"));
        String saved = requests("/tasksAndExpenses/saveExpense").get(0).body;
        // The amount sent is the entered amount times the rate, 200 × 0.9124 = 182.48; the receipt
        // goes as the photo's bytes in Base64, with transferee id 9 from the signed-in user.
        assertTrue(saved.contains("\"expenseAmount\":182.48") && saved.contains("\"fileData\":\"AQID\"") && saved.contains("\"sbTransfereeId\":9"), saved);
        assertEquals("Expense added!", el("#{ExpensesBB.showAlertMessage}"));

        // edit the Boxes expense: its user rate is kept, one receipt is deleted, then the expense is deleted
        set("#{ExpensesBB.expenseObject}", el("#{ExpensesBB.services[0].expensesList[0]}"));
        // Editing keeps the expense's user rate 0.95 rather than the system 0.9, shows the amount
        // 100 as the text 100.0, and loads both receipts.
        assertEquals("success", el("#{ExpensesController.editExpense()}"));
        assertEquals(0.95, el("#{ExpensesBB.exchangeRate}"));
        assertEquals("100.0", el("#{ExpensesBB.actualAmount}"));
        assertEquals(2, el("#{ExpensesBB.totalReceipts}"));
        reply("tasksAndExpenses/deleteExpenseAttachment", "{}");
        set("#{viewScope.receiptToDelete}", "r1.jpg");
        // The receipt is chosen by file name through view scope; its attachment id D1 goes to the
        // server and it leaves the list, so r2.jpg moves first.
        assertEquals("success", el("#{ExpensesController.deleteReceipt()}"));
        assertEquals("r2.jpg", el("#{ExpensesBB.receipts[0].fileName}"));
        assertTrue(requests("/tasksAndExpenses/deleteExpenseAttachment").get(0).query.contains("documentId=D1"));
        assertEquals("success", el("#{ExpensesController.saveOrUpdateExpense()}"));
        saved = requests("/tasksAndExpenses/saveExpense").get(1).body;
        // The update carries the existing id 501 and 100 × 0.95 = 95.0, and no longer lists
        // r1.jpg.
        assertTrue(saved.contains("\"expenseActivityId\":501") && saved.contains("\"expenseAmount\":95.0") && !saved.contains("r1.jpg"), saved);
        assertEquals("Expense updated!", el("#{ExpensesBB.showAlertMessage}"));

        // This only raises the confirmation dialog; deleteExpense then sends the id of the expense
        // still being edited.
        el("#{ExpensesController.showExpenseDeleteConfirmationActionListener(null)}");
        assertTrue(js().get(0).startsWith("springboardCommon.showConfirmationDialog(Are you sure you want to delete this expense?"));
        reply("tasksAndExpenses/deleteExpense", "{}");
        assertEquals("success", el("#{ExpensesController.deleteExpense()}"));
        assertEquals("expenseActivityId=501", requests("/tasksAndExpenses/deleteExpense").get(0).query);

        // an expense added after an edit takes the chosen service and its codes
        set("#{ExpensesBB.serviceActivityId}", 32L);
        assertEquals("success", el("#{ExpensesController.addExpense()}"));
        assertEquals(32L, el("#{ExpensesBB.expenseObject.serviceActivityId}"));
        // Third request to the codes endpoint, earlier steps having made the other two; the new
        // expense takes service 32 although an edited expense was loaded before.
        assertEquals("serviceActivityId=32", requests("/tasksAndExpenses/getExpenseCodes").get(2).query);

        // Changing the form's service from 32 to 31 reloads the codes for the new value.
        change("ExpensesController.loadExpenseCodeListener", 32L, 31L);
        assertEquals("serviceActivityId=31", requests("/tasksAndExpenses/getExpenseCodes").get(3).query);
    }

    /** B3: a save the server refuses shows its message and keeps the page; offline, nothing is asked. */
    @Test
    void refusedOrOfflineSave() throws Exception {
        loginSpringboard();
        go("budget");
        // A reply carrying errorCode counts as a refusal: the save returns null so the page stays,
        // the server message goes to networkAlert, and the overview is not reloaded.
        reply("tasksAndExpenses/saveExpense", json("{'errorCode': 'E7', 'message': 'Expense date is required'}"));
        set("#{ExpensesBB.actualAmount}", "20");
        assertEquals(null, el("#{ExpensesController.saveOrUpdateExpense()}"));
        assertEquals(List.of("networkAlert(Expense date is required, )"), js());
        assertTrue(requests("/tasksAndExpenses/getExpensesOverview").isEmpty());

        // With the device marked offline, adding stops before any request and shows the connection
        // alert as the second script call.
        System.setProperty("maf.device.online", "false");
        assertEquals(null, el("#{ExpensesController.addExpense()}"));
        assertTrue(js().get(1).startsWith("networkAlert(It appears there is a network connection issue."));
        assertTrue(requests("/springboardServices/getPrefCurrencyDetails").isEmpty());
    }

    /** B3: without online expense access one assignment's forms are refused; a failing summary alerts or signs out; a null list alerts. */
    @Test
    void refusedOrFailedForms() throws Exception {
        // With onlineExpenseAccess off, the forms load still returns success but stores a notice
        // in pageFlowScope.expired, hides the add button and skips the summary request.
        login(springboardUser().replace("\"onlineExpenseAccess\": \"Y\"", "\"onlineExpenseAccess\": \"false\""));
        go("budget");
        reply("expenseForm/getExpenseAssignments", json("{'assignments': [{'assignmentId': 'EA1', 'serviceId': 'SV1'}]}"));
        assertEquals("success", el("#{ExpensesController.loadExpenseFormsInView()}"));
        assertTrue(((String) el("#{pageFlowScope.expired}")).startsWith("Please note that expense processing is not available via the mobile app"));
        assertEquals(false, el("#{expenseFormBB.showAddButton}"));
        assertTrue(requests("/expenseForm/getSummaryPage").isEmpty());

        loginSpringboard();
        go("budget");
        reply("expenseForm/getExpenseAssignments", json("{'assignments': [{'assignmentId': 'EA1', 'serviceId': 'SV1'}]}"));
        // Summary failures are reported through pageFlowScope.expired with outcome success: a 500
        // gives server_error and a null list gives no_exp_forms.
        reply("expenseForm/getSummaryPage", 500, "");
        assertEquals("success", el("#{ExpensesController.loadExpenseFormsInView()}"));
        assertEquals("server_error", el("#{pageFlowScope.expired}"));
        reply("expenseForm/getSummaryPage", json("{'expenseFormSummaryObject': null}"));
        assertEquals("success", el("#{ExpensesController.loadExpenseFormsInView()}"));
        assertEquals("no_exp_forms", el("#{pageFlowScope.expired}"));
        // A 401 instead returns null and switches the feature to signOut.
        reply("expenseForm/getSummaryPage", 401, "");
        assertEquals(null, el("#{ExpensesController.loadExpenseFormsInView()}"));
        assertEquals("signOut", feature());
    }
}
