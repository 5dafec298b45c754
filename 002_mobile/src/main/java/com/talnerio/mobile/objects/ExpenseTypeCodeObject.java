/*
 * Holds one expense type entry as four strings, a rowId, a code, a description and
 * receiptsRequired, each set and read with no checks.
 */
package com.talnerio.mobile.objects;

public class ExpenseTypeCodeObject {

    private String rowId;
    private String expenseCode;
    private String expenseDesc;
    /**
     * A string rather than a boolean, so whatever text it holds comes back unchanged and any yes
     * or no reading of it is done by the caller.
     */
    private String receiptsRequired;

    public void setRowId(String rowId)
    {
        this.rowId = rowId;
    }

    public String getRowId()
    {
        return  rowId;
    }


    public void setExpenseCode(String expenseCode) {
        this.expenseCode = expenseCode;
    }

    public String getExpenseCode() {
        return expenseCode;
    }

    public void setExpenseDesc(String expenseDesc) {
        this.expenseDesc = expenseDesc;
    }

    public String getExpenseDesc() {
        return expenseDesc;
    }

    public void setReceiptsRequired(String receiptsRequired) {
        this.receiptsRequired = receiptsRequired;
    }

    public String getReceiptsRequired() {
        return receiptsRequired;
    }
}
