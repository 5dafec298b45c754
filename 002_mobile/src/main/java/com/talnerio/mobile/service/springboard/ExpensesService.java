/*
 * Client calls for a transferee's expenses: an overview, the expense list for an assignment, the
 * expense codes for a service activity, and saving or deleting expenses and their attachments.
 * Each is a POST to a /tasksAndExpenses resource. saveOrUpdateExpense sends the expense object as
 * the JSON body, and the rest use URL parameters only.
 */
package com.talnerio.mobile.service.springboard;

import static com.talnerio.mobile.service.springboard.ServiceUrl.fromResource;

import com.talnerio.mobile.objects.response.springboard.ExpenseCodesResponseObject;
import com.talnerio.mobile.objects.response.springboard.ExpenseOverviewResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbExpenseResponseObject;
import com.talnerio.mobile.objects.response.springboard.SbExpensesResponseObject;
import com.talnerio.mobile.objects.springboard.SbExpenseInfoObject;

public class ExpensesService extends AbstractSpringboardService {
    public static ExpenseOverviewResponseObject getExpensesOverview(String sbTransfereeId) {
        return invokeService(fromResource("/tasksAndExpenses/getExpensesOverview")
            .withParameter("sbTransfereeId=", sbTransfereeId), ExpenseOverviewResponseObject.class);
    }

    /**
     * Sends the transferee id and the assignment id together as parameters.
     */
    public static SbExpensesResponseObject getExpensesList(String sbTransfereeId, String assignmentId) {
        return invokeService(fromResource("/tasksAndExpenses/getExpensesList")
            .withParameter("sbTransfereeId=", sbTransfereeId)
            .withParameter("assignmentId=", assignmentId), SbExpensesResponseObject.class);
    }

    /**
     * Codes are keyed by service activity rather than by transferee.
     */
    public static ExpenseCodesResponseObject getExpenseCodesList(String serviceActivityId) {
        return invokeService(fromResource("/tasksAndExpenses/getExpenseCodes")
            .withParameter("serviceActivityId=", serviceActivityId), ExpenseCodesResponseObject.class);
    }

    /**
     * Save and delete both return SbExpensesResponseObject, the same type that getExpensesList
     * uses.
     */
    public static SbExpensesResponseObject saveOrUpdateExpense(SbExpenseInfoObject expenseObject) {
        return invokeServiceWithRequest(fromResource("/tasksAndExpenses/saveExpense"), SbExpensesResponseObject.class, expenseObject);
    }

    public static SbExpensesResponseObject deleteExpense(String expenseActivityId) {
        return invokeService(fromResource("/tasksAndExpenses/deleteExpense")
            .withParameter("expenseActivityId=", expenseActivityId), SbExpensesResponseObject.class);
    }

    /**
     * Unlike deleteExpense, this returns SbExpenseResponseObject rather than the plural type, and
     * it needs both the expense id and the document id.
     */
    public static SbExpenseResponseObject deleteExpenseAttachment(String expenseActivityId, String documentId) {
        return invokeService(fromResource("/tasksAndExpenses/deleteExpenseAttachment")
            .withParameter("expenseActivityId=", expenseActivityId)
            .withParameter("documentId=", documentId), SbExpenseResponseObject.class);
    }
}
