/*
 * Response holding one ExpenseSubServiceObject, exposed under the property name
 * expenseFormSubServiceObject rather than the type's own name. It is null until set.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.ExpenseSubServiceObject;

public class ExpenseServiceResponseObject extends ErrorResponseObject {
    private ExpenseSubServiceObject expenseFormSubServiceObject;

    public void setExpenseFormSubServiceObject(ExpenseSubServiceObject expenseFormSubServiceObject) {
        this.expenseFormSubServiceObject = expenseFormSubServiceObject;
    }

    public ExpenseSubServiceObject getExpenseFormSubServiceObject() {
        return expenseFormSubServiceObject;
    }
}
