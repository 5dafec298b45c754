/*
 * Represents one checklist entry with its category, group, position, owner identifiers, checked
 * state and an ItemStyleObject, each behind a plain getter and setter. No field is computed or
 * validated.
 */
package com.talnerio.mobile.objects;

public class CheckListItemObject {
  private String categoryName;
  /**
   * categorySequence, groupSequence and sequence are held as text, so numeric ordering needs
   * parsing first: as strings, "10" sorts before "9".
   */
  private String categorySequence;
  private String checkListCodeId;
  /**
   * Held by reference and null until set.
   */
  private ItemStyleObject checkListItemStyle;
  /**
   * The checked state defaults to the text "false", not a boolean, so callers compare strings;
   * setChecked accepts any text, including null.
   */
  private String checked = "false";
  private String companyId;
  private String groupName;
  private String groupSequence;
  private String item;
  private String relocationType;
  private String sequence;
  /**
   * rowId, assignmentId and transfereeId are separate identifiers; none is filled from another.
   */
  private String rowId;
  private String assignmentId;
  private String transfereeId;
  
  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public void setCategorySequence(String categorySequence) {
    this.categorySequence = categorySequence;
  }

  public String getCategorySequence() {
    return categorySequence;
  }

  public void setCheckListCodeId(String checkListCodeId) {
    this.checkListCodeId = checkListCodeId;
  }

  public String getCheckListCodeId() {
    return checkListCodeId;
  }

  public void setCheckListItemStyle(ItemStyleObject checkListItemStyle) {
    this.checkListItemStyle = checkListItemStyle;
  }

  public ItemStyleObject getCheckListItemStyle() {
    return checkListItemStyle;
  }

  public void setChecked(String checked) {
    this.checked = checked;
  }

  public String getChecked() {
    return checked;
  }

  public void setCompanyId(String companyId) {
    this.companyId = companyId;
  }

  public String getCompanyId() {
    return companyId;
  }

  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getGroupName() {
    return groupName;
  }

  public void setGroupSequence(String groupSequence) {
    this.groupSequence = groupSequence;
  }

  public String getGroupSequence() {
    return groupSequence;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public String getItem() {
    return item;
  }

  public void setRelocationType(String relocationType) {
    this.relocationType = relocationType;
  }

  public String getRelocationType() {
    return relocationType;
  }

  public void setSequence(String sequence) {
    this.sequence = sequence;
  }

  public String getSequence() {
    return sequence;
  }

  public void setRowId(String rowId) {
    this.rowId = rowId;
  }

  public String getRowId() {
    return rowId;
  }

  public void setAssignmentId(String assignmentId) {
    this.assignmentId = assignmentId;
  }

  public String getAssignmentId() {
    return assignmentId;
  }

  public void setTransfereeId(String transfereeId) {
    this.transfereeId = transfereeId;
  }

  public String getTransfereeId() {
    return transfereeId;
  }
}
