/*
 * Gathers what an expense form screen needs: the list of component descriptions, the form name,
 * the total, the currency and the component that carries the form id. Values are stored as given.
 * The total is not computed from the components.
 */
package com.talnerio.mobile.objects.expenseform;

import java.util.ArrayList;
import java.util.List;

public class ExpenseFormViewComponents
{
    /**
     * Starts empty rather than null; setAllComponents swaps in the caller's list, which is not
     * copied.
     */
    private List<ComponentAttributes> allComponents = new ArrayList<ComponentAttributes>();

    private String formName;

    /**
     * Text that is set directly; it is not summed from the amounts in allComponents.
     */
    private String totalExpense;

    private String cuurencyOfExpense;
    
    /**
     * A whole ComponentAttributes rather than a string, so the id comes with its label and other
     * attributes; it is null until set.
     */
    private ComponentAttributes formId;

   

    public void setAllComponents (List<ComponentAttributes> allComponents)
    {
        this.allComponents = allComponents;
    }

    public List<ComponentAttributes> getAllComponents ()
    {
        return allComponents;
    }

    public void setFormName (String formName)
    {
        this.formName = formName;
    }

    public String getFormName ()
    {
        return formName;
    }

    public void setTotalExpense (String totalExpense)
    {
        this.totalExpense = totalExpense;
    }

    public String getTotalExpense ()
    {
        return totalExpense;
    }

    public void setCuurencyOfExpense (String cuurencyOfExpense)
    {
        this.cuurencyOfExpense = cuurencyOfExpense;
    }

    public String getCuurencyOfExpense ()
    {
        return cuurencyOfExpense;
    }
    
    public void setFormId (ComponentAttributes formId)
    {
        this.formId = formId;
    }

    public ComponentAttributes getFormId ()
    {
        return formId;
    }

}
