/*
 * Wraps a single rowId string with a getter and setter; it stays null until set.
 */
package com.talnerio.mobile.objects;

public class SetRowIdObject {

    private String rowId;

    public void setRowId(String rowId) {
        this.rowId = rowId;
    }

    public String getRowId() {
        return rowId;
    }
}
