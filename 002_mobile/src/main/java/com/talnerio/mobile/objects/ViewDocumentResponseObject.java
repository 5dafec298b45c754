/*
 * Extends ErrorResponseObject with two text values, a path and a file name, each with a plain
 * getter and setter.
 */
package com.talnerio.mobile.objects;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

public class ViewDocumentResponseObject extends ErrorResponseObject
{
    /**
     * Stored apart from sFileName; this class does not join the path and name.
     */
    private String sPath;

    private String sFileName;

    public void setSPath (String sPath)
    {
        this.sPath = sPath;
    }

    public String getSPath ()
    {
        return sPath;
    }

    public void setSFileName (String sFileName)
    {
        this.sFileName = sFileName;
    }

    public String getSFileName ()
    {
        return sFileName;
    }
}
