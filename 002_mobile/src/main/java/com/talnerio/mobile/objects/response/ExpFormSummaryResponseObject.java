/*
 * Response carrying a list of ExpFormSummaryObject items, exposed as expenseFormSummaryObject.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.ExpFormSummaryObject;

import java.util.ArrayList;
import java.util.List;

public class ExpFormSummaryResponseObject extends ErrorResponseObject {
    /**
     * The list is initialized empty, so callers can iterate it without a null check unless a
     * setter stores null.
     */
    private List<ExpFormSummaryObject> expenseFormSummaryObject = new ArrayList<>();

    public void setExpenseFormSummaryObject(List<ExpFormSummaryObject> expenseFormSummaryObject) {
        this.expenseFormSummaryObject = expenseFormSummaryObject;
    }

    public List<ExpFormSummaryObject> getExpenseFormSummaryObject() {
        return expenseFormSummaryObject;
    }
}
