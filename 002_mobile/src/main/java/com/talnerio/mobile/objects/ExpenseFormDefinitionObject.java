package com.talnerio.mobile.objects;

/**
 * Every setting here is held as a String exactly as given. Nothing in this class parses, checks or
 * defaults any of them, so an unset setting reads back as null.
 */
public class ExpenseFormDefinitionObject {

	private String rowId;
	private String expTypeCode;
	private String includeSelect;
	private String columnName;
	private String elementName;
	/**
	 * width, columnIndex, maxLength and digitsAfterDecimal carry numbers as text. Parse them
	 * before use and allow for null when the source left them out.
	 */
	private String width;
	/**
	 * mandatory, editable, isDateColumn, sortEnabled and includeSelect are flags carried as
	 * Strings. Which values mean true is decided by whoever reads them.
	 */
	private String mandatory;
	private String columnIndex;
	private String maxLength;
	private String editable;
	private String dbTableName;
	/**
	 * The accessors are getIsDateColumn and setIsDateColumn, so bean tools see the property as
	 * isDateColumn rather than dateColumn.
	 */
	private String isDateColumn;
	private String sortEnabled;
	private String digitsAfterDecimal;
	private String totalText;
	private String totalColumn;
	private String toolTip;
	/**
	 * formula is kept as raw text. Nothing in this class evaluates it.
	 */
	private String formula;
	private String defaultValue;
	/**
	 * name and label are separate from columnName and elementName. Each setter writes only its own
	 * field, so changing one never updates the others.
	 */
	private String name;
	private String label;
	
	
	
	/**
	 * @param rowId the rowId to set
	 */
	public void setRowId(String rowId) {
		this.rowId = rowId;
	}
	/**
	 * @return the rowId
	 */
	public String getRowId() {
		return rowId;
	}
	/**
	 * @param expTypeCode the expTypeCode to set
	 */
	public void setExpTypeCode(String expTypeCode) {
		this.expTypeCode = expTypeCode;
	}
	/**
	 * @return the expTypeCode
	 */
	public String getExpTypeCode() {
		return expTypeCode;
	}
	/**
	 * @param includeSelect the includeSelect to set
	 */
	public void setIncludeSelect(String includeSelect) {
		this.includeSelect = includeSelect;
	}
	/**
	 * @return the includeSelect
	 */
	public String getIncludeSelect() {
		return includeSelect;
	}
	/**
	 * @param columnName the columnName to set
	 */
	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}
	/**
	 * @return the columnName
	 */
	public String getColumnName() {
		return columnName;
	}
	/**
	 * @param elementName the elementName to set
	 */
	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
	/**
	 * @return the elementName
	 */
	public String getElementName() {
		return elementName;
	}
	/**
	 * @param width the width to set
	 */
	public void setWidth(String width) {
		this.width = width;
	}
	/**
	 * @return the width
	 */
	public String getWidth() {
		return width;
	}
	/**
	 * @param mandatory the mandatory to set
	 */
	public void setMandatory(String mandatory) {
		this.mandatory = mandatory;
	}
	/**
	 * @return the mandatory
	 */
	public String getMandatory() {
		return mandatory;
	}
	/**
	 * @param columnIndex the columnIndex to set
	 */
	public void setColumnIndex(String columnIndex) {
		this.columnIndex = columnIndex;
	}
	/**
	 * @return the columnIndex
	 */
	public String getColumnIndex() {
		return columnIndex;
	}
	/**
	 * @param maxLength the maxLength to set
	 */
	public void setMaxLength(String maxLength) {
		this.maxLength = maxLength;
	}
	/**
	 * @return the maxLength
	 */
	public String getMaxLength() {
		return maxLength;
	}
	/**
	 * @param editable the editable to set
	 */
	public void setEditable(String editable) {
		this.editable = editable;
	}
	/**
	 * @return the editable
	 */
	public String getEditable() {
		return editable;
	}
	/**
	 * @param dbTableName the dbTableName to set
	 */
	public void setDbTableName(String dbTableName) {
		this.dbTableName = dbTableName;
	}
	/**
	 * @return the dbTableName
	 */
	public String getDbTableName() {
		return dbTableName;
	}
	/**
	 * @param isDateColumn the isDateColumn to set
	 */
	public void setIsDateColumn(String isDateColumn) {
		this.isDateColumn = isDateColumn;
	}
	/**
	 * @return the isDateColumn
	 */
	public String getIsDateColumn() {
		return isDateColumn;
	}
	/**
	 * @param sortEnabled the sortEnabled to set
	 */
	public void setSortEnabled(String sortEnabled) {
		this.sortEnabled = sortEnabled;
	}
	/**
	 * @return the sortEnabled
	 */
	public String getSortEnabled() {
		return sortEnabled;
	}
	/**
	 * @param digitsAfterDecimal the digitsAfterDecimal to set
	 */
	public void setDigitsAfterDecimal(String digitsAfterDecimal) {
		this.digitsAfterDecimal = digitsAfterDecimal;
	}
	/**
	 * @return the digitsAfterDecimal
	 */
	public String getDigitsAfterDecimal() {
		return digitsAfterDecimal;
	}
	/**
	 * @param totalText the totalText to set
	 */
	public void setTotalText(String totalText) {
		this.totalText = totalText;
	}
	/**
	 * @return the totalText
	 */
	public String getTotalText() {
		return totalText;
	}
	/**
	 * @param totalColumn the totalColumn to set
	 */
	public void setTotalColumn(String totalColumn) {
		this.totalColumn = totalColumn;
	}
	/**
	 * @return the totalColumn
	 */
	public String getTotalColumn() {
		return totalColumn;
	}
	/**
	 * @param toolTip the toolTip to set
	 */
	public void setToolTip(String toolTip) {
		this.toolTip = toolTip;
	}
	/**
	 * @return the toolTip
	 */
	public String getToolTip() {
		return toolTip;
	}
	/**
	 * @param formula the formula to set
	 */
	public void setFormula(String formula) {
		this.formula = formula;
	}
	/**
	 * @return the formula
	 */
	public String getFormula() {
		return formula;
	}
	/**
	 * @param defaultValue the defaultValue to set
	 */
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	/**
	 * @return the defaultValue
	 */
	public String getDefaultValue() {
		return defaultValue;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		this.label = label;
	}
	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
	}


	
}
