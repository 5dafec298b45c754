/*
 * Response pairing one ExpenseFormObject with an updated string. Both stay null until set, and the
 * updated value is kept as plain text.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.ExpenseFormObject;

public class ExpenseFormDetailResponseObject extends ErrorResponseObject {
    private ExpenseFormObject expenseFormObject;
    private String updated;

    public void setExpenseFormObject(ExpenseFormObject expenseFormObject) {
        this.expenseFormObject = expenseFormObject;
    }

    public ExpenseFormObject getExpenseFormObject() {
        return expenseFormObject;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getUpdated() {
        return updated;
    }
}
