package com.talnerio.mobile.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries an assignment id and a company id, a domestic flag, a list of DBItemObject entries and a
 * list of category expense codes.
 */
public class CodeDescriptionObject {
	private String assignmentId;
	private String companyId;
	private boolean domestic;
	private List<DBItemObject> dbItemObjects;
	private List<CategoryExpenseCodeObject> categoryExpnsTypeCodes;

	public CodeDescriptionObject(){
		// Only dbItemObjects is created here. categoryExpnsTypeCodes stays null until its setter
		// is called.
		dbItemObjects = new ArrayList<DBItemObject>();
	}

	/**
	 * @param assignmentId the assignmentId to set
	 */
	public void setAssignmentId(String assignmentId) {
		this.assignmentId = assignmentId;
	}

	/**
	 * @return the assignmentId
	 */
	public String getAssignmentId() {
		return assignmentId;
	}

	/**
	 * @param companyId the companyId to set
	 */
	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * @return the companyId
	 */
	public String getCompanyId() {
		return companyId;
	}

	/**
	 * @param domestic the domestic to set
	 */
	public void setDomestic(boolean domestic) {
		this.domestic = domestic;
	}

	/**
	 * @return the domestic
	 */
	public boolean isDomestic() {
		return domestic;
	}

	/**
	 * @param dbItemObjects the dbItemObjects to set
	 */
	public void setDbItemObjects(List<DBItemObject> dbItemObjects) {
		this.dbItemObjects = dbItemObjects;
	}

	/**
	 * @return the dbItemObjects
	 */
	public List<DBItemObject> getDbItemObjects() {
		return dbItemObjects;
	}

	/**
	 * @param categoryExpnsTypeCodes the categoryExpnsTypeCodes to set
	 */
	public void setCategoryExpnsTypeCodes(
			List<CategoryExpenseCodeObject> categoryExpnsTypeCodes) {
		this.categoryExpnsTypeCodes = categoryExpnsTypeCodes;
	}

	/**
	 * @return the categoryExpnsTypeCodes
	 */
	public List<CategoryExpenseCodeObject> getCategoryExpnsTypeCodes() {
		// Returns null if setCategoryExpnsTypeCodes was never called, so check before iterating.
		return categoryExpnsTypeCodes;
	}
}
