/*
 * Describes one field of an expense form: how it is shown (type, label, maximum length, mandatory
 * flag) and the expense values entered for it. It inherits from SetRowIdObject. Everything is held
 * as text except the linked ExpenseList, and no method parses or validates values. The only
 * built-in default is codeDesc.
 */
package com.talnerio.mobile.objects.expenseform;

import com.talnerio.mobile.objects.SetRowIdObject;

public class ComponentAttributes extends SetRowIdObject
{
    /**
     * Text, not a boolean; callers decide which strings count as mandatory.
     */
    private String mandatory;

    /**
     * Text as well, so a numeric limit must be parsed before it can be enforced.
     */
    private String maxlength;

    private String type;

    private String label;

    private String value;

    private String name;

    /**
     * Starts as "Select One", so a component whose code is never chosen still shows that prompt;
     * setCodeDesc(null) clears it to null.
     */
    private String codeDesc = "Select One";

    /**
     * Amount, rate, exchange rate and reimbursed amount are all independent text; none is computed
     * from the others here.
     */
    private String amount;
    
    private String expType;
    
    private String expTypeCode;

    /**
     * The service start and end dates are stored separately as text, and no ordering between them
     * is checked.
     */
    private String srvStartDate;

    private String rateType;

    private String xRate;

    private String reimAmnt;

    private String srvEndDate;

    private String detail;

    /**
     * Null until set; the getter returns whatever reference was last stored.
     */
    private ExpenseList expenseListObject;

    public void setMaxlength (String maxlength)
    {
        this.maxlength = maxlength;
    }

    public String getMaxlength ()
    {
        return maxlength;
    }

    public void setExpTypeCode (String expTypeCode)
    {
        this.expTypeCode = expTypeCode;
    }

    public String getExpTypeCode ()
    {
        return expTypeCode;
    }

    public void setExpenseListObject (ExpenseList expenseListObject)
    {
        this.expenseListObject = expenseListObject;
    }

    public ExpenseList getExpenseListObject ()
    {
        return expenseListObject;
    }

    public void setSrvStartDate (String srvStartDate)
    {
        this.srvStartDate = srvStartDate;
    }

    public String getSrvStartDate ()
    {
        return srvStartDate;
    }

    public void setRateType (String rateType)
    {
        this.rateType = rateType;
    }

    public String getRateType ()
    {
        return rateType;
    }

    public void setXRate (String xRate)
    {
        this.xRate = xRate;
    }

    public String getXRate ()
    {
        return xRate;
    }

    public void setReimAmnt (String reimAmnt)
    {
        this.reimAmnt = reimAmnt;
    }

    public String getReimAmnt ()
    {
        return reimAmnt;
    }

    public void setSrvEndDate (String srvEndDate)
    {
        this.srvEndDate = srvEndDate;
    }

    public String getSrvEndDate ()
    {
        return srvEndDate;
    }

    public void setExpType (String expType)
    {
        this.expType = expType;
    }

    public String getExpType ()
    {
        return expType;
    }

    public void setAmount (String amount)
    {
        this.amount = amount;
    }

    public String getAmount ()
    {
        return amount;
    }

    public void setDetail (String detail)
    {
        this.detail = detail;
    }

    public String getDetail ()
    {
        return detail;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    public String getType ()
    {
        return type;
    }

    /**
     * Overwrites the "Select One" default with any value, including null.
     */
    public void setCodeDesc (String codeDesc)
    {
        this.codeDesc = codeDesc;
    }

    public String getCodeDesc ()
    {
        return codeDesc;
    }

    public void setLabel (String label)
    {
        this.label = label;
    }

    public String getLabel ()
    {
        return label;
    }


    public void setValue (String value)
    {
        this.value = value;
    }
    
    public String getValue ()
    {
        return value;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getName ()
    {
        return name;
    }

    public void setMandatory (String mandatory)
    {
        this.mandatory = mandatory;
    }

    public String getMandatory ()
    {
        return mandatory;
    }
}
