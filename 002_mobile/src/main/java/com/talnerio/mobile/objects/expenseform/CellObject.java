/*
 * Pairs an element name with a text value, one cell of expense data, using plain accessors only.
 */
package com.talnerio.mobile.objects.expenseform;

public class CellObject
{
    private String elementName;

    private String value;

    public void setElementName (String elementName)
    {
        this.elementName = elementName;
    }

    public String getElementName ()
    {
        return elementName;
    }

    public void setValue (String value)
    {
        this.value = value;
    }

    public String getValue ()
    {
        return value;
    }
}
