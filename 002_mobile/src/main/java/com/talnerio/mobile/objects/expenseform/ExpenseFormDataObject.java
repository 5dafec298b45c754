/*
 * Groups expense form data: a namespace string, one TableObject and a list of DataElementObject
 * entries.
 */
package com.talnerio.mobile.objects.expenseform;

import java.util.ArrayList;
import java.util.List;

public class ExpenseFormDataObject
{
    private String xmlns;

    private TableObject table;

    /**
     * Starts as an empty list, so a new object never returns null here unless setDataElement
     * passes null.
     */
    private List<DataElementObject> dataElement = new ArrayList<DataElementObject>();

    public void setXmlns (String xmlns)
    {

        this.xmlns = xmlns;
    }

    public String getXmlns ()
    {
        return xmlns;
    }

    public void setTable (TableObject table)
    {
        this.table = table;
    }

    public TableObject getTable ()
    {

        return table;
    }

    public void setDataElement (List<DataElementObject> dataElement)
    {

        this.dataElement = dataElement;
    }

    /**
     * Returns the held list itself, so changes made by the caller show up in this object.
     */
    public List<DataElementObject> getDataElement ()
    {

        return dataElement;
    }
}
