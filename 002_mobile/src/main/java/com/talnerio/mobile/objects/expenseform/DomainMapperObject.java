/*
 * Carries one text value, semanticName, with a plain getter and setter.
 */
package com.talnerio.mobile.objects.expenseform;

public class DomainMapperObject
{
    private String semanticName;

    public void setSemanticName (String semanticName)
    {
        this.semanticName = semanticName;
    }

    public String getSemanticName ()
    {
        return semanticName;
    }
}
