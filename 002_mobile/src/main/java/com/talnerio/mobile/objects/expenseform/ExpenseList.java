/*
 * Holds one expense row as plain string pairs: for each column, the element name to write it under
 * and the value to write. Every method only stores or returns one field, so callers fill the pairs
 * and later code reads them back. Nothing checks that a name has a matching value or that a value
 * has a name. It extends SetRowIdObject and adds only these fields and their accessors.
 */
package com.talnerio.mobile.objects.expenseform;

import com.talnerio.mobile.objects.SetRowIdObject;

public class ExpenseList extends SetRowIdObject {

	// ~ Information Needed for expense list schema
	private String snoElementName = "sno";
	private String snoValue = "1";
	/**
	 * Unlike the other values, expTypeCode has no element-name field. It is kept alongside
	 * expTypeValue and does not replace it.
	 */
	private String expTypeCode;

	/**
	 * Every pair from here on starts as null. An unset name leaves that column with no element
	 * name until a caller sets one.
	 */
	private String categoryElementName;
	private String categoryValue;
	private String expTypeElementName;
	private String expTypeValue;
	
	private String amountElementName;
	private String amount;
	
	private String srvEndDateElementName;
	private String srvEndDate;
	
	private String detailElementName;
	private String detail;
	
	private String rateTypeElementName;
	private String rateType;

	private String reimAmntElementName;
	private String reimAmnt;

	/**
	 * The exchange-rate pair uses two spellings. The name's accessors are setXrateElementName and
	 * getXrateElementName, and the value's are setXRate and getXRate.
	 */
	private String xrateElementName;
	private String xRate;
	
	/**
	 * This pair's fields have different stems: the name is srvStartElementName and the value is
	 * srvStartDate. Look for the accessors under both stems.
	 */
	private String srvStartElementName;
	private String srvStartDate;
	
	public void setSnoElementName(String snoElementName) {
		this.snoElementName = snoElementName;
	}

	public String getSnoElementName() {
		return this.snoElementName;
	}

	/**
	 * Setting the serial value replaces the default "1". Passing null leaves the row with no
	 * serial value at all.
	 */
	public void setSnoValue(String snoValue) {
		this.snoValue = snoValue;
	}

	public String getSnoValue() {
		return this.snoValue;
	}

	public void setExpTypeCode(String expTypeCode) {
		this.expTypeCode = expTypeCode;
	}

	public String getExpTypeCode() {
		return this.expTypeCode;
	}

	public void setCategoryElementName(String categoryElementName) {
		this.categoryElementName = categoryElementName;
	}

	public String getCategoryElementName() {
		return this.categoryElementName;
	}

	public void setExpTypeElementName(String expTypeElementName) {
		this.expTypeElementName = expTypeElementName;
	}

	public String getExpTypeElementName() {
		return this.expTypeElementName;
	}

	public void setAmountElementName(String amountElementName) {
		this.amountElementName = amountElementName;
	}

	public String getAmountElementName() {
		return this.amountElementName;
	}

	public void setSrvStartElementName(String srvStartElementName) {
		this.srvStartElementName = srvStartElementName;
	}

	public String getSrvStartElementName() {
		return this.srvStartElementName;
	}

	public void setRateTypeElementName(String rateTypeElementName) {
		this.rateTypeElementName = rateTypeElementName;
	}

	public String getRateTypeElementName() {
		return this.rateTypeElementName;
	}

	public void setXrateElementName(String xrateElementName) {
		this.xrateElementName = xrateElementName;
	}

	public String getXrateElementName() {
		return this.xrateElementName;
	}

	public void setReimAmntElementName(String reimAmntElementName) {
		this.reimAmntElementName = reimAmntElementName;
	}

	public String getReimAmntElementName() {
		return this.reimAmntElementName;
	}

	public void setSrvEndDateElementName(String srvEndDateElementName) {
		this.srvEndDateElementName = srvEndDateElementName;
	}

	public String getSrvEndDateElementName() {
		return this.srvEndDateElementName;
	}

	public void setDetailElementName(String detailElementName) {
		this.detailElementName = detailElementName;
	}

	public String getDetailElementName() {
		return this.detailElementName;
	}

	public void setSrvStartDate(String srvStartDate) {
		this.srvStartDate = srvStartDate;
	}

	public String getSrvStartDate() {
		return this.srvStartDate;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	public String getRateType() {
		return this.rateType;
	}

	public void setXRate(String xRate) {
		this.xRate = xRate;
	}

	public String getXRate() {
		return this.xRate;
	}

	public void setReimAmnt(String reimAmnt) {
		this.reimAmnt = reimAmnt;
	}

	public String getReimAmnt() {
		return this.reimAmnt;
	}

	public void setSrvEndDate(String srvEndDate) {
		this.srvEndDate = srvEndDate;
	}

	public String getSrvEndDate() {
		return this.srvEndDate;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAmount() {
		return this.amount;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDetail() {
		return this.detail;
	}

	public void setCategoryValue(String categoryValue) {
		this.categoryValue = categoryValue;
	}

	public String getCategoryValue() {
		return this.categoryValue;
	}

	public void setExpTypeValue(String expTypeValue) {
		this.expTypeValue = expTypeValue;
	}

	public String getExpTypeValue() {
		return this.expTypeValue;
	}

}// end class ExpenseList
