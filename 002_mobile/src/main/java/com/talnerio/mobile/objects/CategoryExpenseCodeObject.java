/*
 * A category's row id, code and description, plus the expense type codes grouped under it, with
 * plain accessors and no checks.
 */
package com.talnerio.mobile.objects;

import java.util.List;

/**
 * An expense category with the expense type codes under it.
 */
public class CategoryExpenseCodeObject {
    private String rowId;
    private String categoryCode;
    private String categoryDesc;
    private List<ExpenseTypeCodeObject> expenseTypeCodes;

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return rowId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    /**
     * The caller's list itself is kept, not a copy, so later changes to it show through the
     * getter; it is null until set.
     */
    public void setExpenseTypeCodes(List<ExpenseTypeCodeObject> expenseTypeCodes) {
        this.expenseTypeCodes = expenseTypeCodes;
    }

    public List<ExpenseTypeCodeObject> getExpenseTypeCodes() {
        return expenseTypeCodes;
    }
}
