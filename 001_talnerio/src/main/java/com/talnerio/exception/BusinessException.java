/*
 * Marks business-rule failures by passing the cause, description and user straight to
 * GenericException, with no fields or summary text of its own.
 */
package com.talnerio.exception;

public class BusinessException extends GenericException
{
    public BusinessException(Throwable e)
    {
        super(e);
    }                   

    public BusinessException(Throwable e, String description)
    {
        super(e, description);
    }    
    
    public BusinessException(Throwable e, String description, String user)
    {
        super(e, description, user);
    }   

}
