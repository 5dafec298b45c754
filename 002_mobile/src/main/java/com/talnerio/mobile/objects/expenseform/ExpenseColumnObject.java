/*
 * Describes one column of an expense table: its name, element name, width, index, limits, flags
 * and formula. Every property, flags and numbers included, is stored as text and returned
 * unchanged. Callers do any parsing and evaluation.
 */
package com.talnerio.mobile.objects.expenseform;

public class ExpenseColumnObject
{
    /**
     * Like the other flags here (mandatory, editable, isDateColumn, sortEnabled, totalColumn,
     * isMultiLine), it is raw text with no boolean accessor, so callers choose which strings mean
     * yes.
     */
    private String includeSelect;

    private String columnName;

    private String elementName;

    private String width;

    private String mandatory;

    /**
     * Text; a caller that sorts or places columns by index must parse it, and "10" sorts before
     * "2" if compared as text.
     */
    private String columnIndex;

    private String maxLength;

    private String editable;

    private String isDateColumn;

    private String sortEnabled;

    /**
     * Text as well; for example "2" would have to be parsed before it is used to round 3.456 to
     * 3.46.
     */
    private String digitsAfterDecimal;

    private String totalColumn;

    /**
     * Not used as a fallback for value; getValue returns null until setValue is called, even when
     * a default is set.
     */
    private String defaultValue;

    /**
     * Stored only; nothing in this class evaluates the formula.
     */
    private String formula;

    private String isMultiLine;

    private String value;

    public void setValue (String value)
    {

        this.value = value;
    }

    public String getValue ()
    {
        return value;
    }

    public void setIncludeSelect (String includeSelect)
    {

        this.includeSelect = includeSelect;
    }

    public String getIncludeSelect ()
    {

        return includeSelect;
    }

    public void setColumnName (String columnName)
    {

        this.columnName = columnName;
    }

    public String getColumnName ()
    {

        return columnName;
    }

    public void setElementName (String elementName)
    {

        this.elementName = elementName;
    }

    public String getElementName ()
    {

        return elementName;
    }

    public void setWidth (String width)
    {

        this.width = width;
    }

    public String getWidth ()
    {

        return width;
    }

    public void setMandatory (String mandatory)
    {

        this.mandatory = mandatory;
    }

    public String getMandatory ()
    {

        return mandatory;
    }

    public void setColumnIndex (String columnIndex)
    {

        this.columnIndex = columnIndex;
    }

    public String getColumnIndex ()
    {

        return columnIndex;
    }

    public void setMaxLength (String maxLength)
    {

        this.maxLength = maxLength;
    }

    public String getMaxLength ()
    {

        return maxLength;
    }

    public void setEditable (String editable)
    {

        this.editable = editable;
    }

    public String getEditable ()
    {

        return editable;
    }

    public void setIsDateColumn (String isDateColumn)
    {

        this.isDateColumn = isDateColumn;
    }

    public String getIsDateColumn ()
    {

        return isDateColumn;
    }

    public void setSortEnabled (String sortEnabled)
    {

        this.sortEnabled = sortEnabled;
    }

    public String getSortEnabled ()
    {

        return sortEnabled;
    }

    public void setDigitsAfterDecimal (String digitsAfterDecimal)
    {

        this.digitsAfterDecimal = digitsAfterDecimal;
    }

    public String getDigitsAfterDecimal ()
    {

        return digitsAfterDecimal;
    }

    public void setTotalColumn (String totalColumn)
    {

        this.totalColumn = totalColumn;
    }

    public String getTotalColumn ()
    {

        return totalColumn;
    }

    public void setDefaultValue (String defaultValue)
    {

        this.defaultValue = defaultValue;
    }

    public String getDefaultValue ()
    {

        return defaultValue;
    }

    public void setFormula (String formula)
    {

        this.formula = formula;
    }

    public String getFormula ()
    {

        return formula;
    }

    public void setIsMultiLine (String isMultiLine)
    {

        this.isMultiLine = isMultiLine;
    }

    public String getIsMultiLine ()
    {

        return isMultiLine;
    }
}
