/*
 * Groups a list of CheckListItemObject entries under a category name, sequence and companyId, plus
 * an isEditableFlag string; all access goes through plain getters and setters.
 */
package com.talnerio.mobile.objects;

import java.util.ArrayList;
import java.util.List;

public class ItemlListObject {

    private String categoryName;
    /**
     * A string, so ordering by it as text puts "10" before "9" unless it is parsed to a number
     * first.
     */
    private String sequence;
    private String companyId;
    /**
     * Starts empty, not null; setListItem stores the caller's list reference as is.
     */
    private List<CheckListItemObject> listItem = new ArrayList<CheckListItemObject>();
    /**
     * Defaults to the text "true", not a boolean, so a fresh object reports "true" until
     * setIsEditableFlag replaces it.
     */
    private String isEditableFlag = "true";

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getSequence() {
        return sequence;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setListItem(List<CheckListItemObject> listItem) {
        this.listItem = listItem;
    }

    public List<CheckListItemObject> getListItem() {
        return listItem;
    }

    public void setIsEditableFlag(String isEditableFlag) {
        this.isEditableFlag = isEditableFlag;
    }

    public String getIsEditableFlag() {
        return isEditableFlag;
    }
}
