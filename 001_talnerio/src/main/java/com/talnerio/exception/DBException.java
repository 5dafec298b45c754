/*
 * Describes a failed database operation by adding an action type, optional call details and an
 * ordered map of parameter names to values to GenericException's host, description and user.
 * Constructors set the action and call details and start with an empty map. Callers then add
 * parameters through addDBParam before the exception is reported, and getExceptionSummary appends
 * all of these after the superclass text.
 */
package com.talnerio.exception;

import java.util.LinkedHashMap;

/*
Application Exception Class for database failures.
*/

public class DBException extends GenericException 
{
    /*
     * Mandatory fields specific to DBException
     */
    private DBActionType  action;
    
    
    /*
    * Optional field specific to DBException
    */
   private String callDetails ;
   /**
    * A LinkedHashMap keeps parameters in the order they were added, so two addDBParam calls for id
    * and status list as {id=5, status=A}.
    */
   private LinkedHashMap parameterMap ;  
    
    
    public DBException(Throwable cause, DBActionType action)
    {
        super(cause);
        
        /*
         * Set Mandatory fields
         */
        this.setAction(action);
        
        /*
         * Initialize optional fields
         */
        this.setCallDetails("");
        // Each constructor makes a fresh map, so parameters are never shared between exceptions.
        this.parameterMap =  new LinkedHashMap();  
    }
    
    public DBException(Throwable cause, String description, DBActionType action, String callDetails)
    {
        super(cause,description);
        
        /*
         * Set Mandatory fields
         */
        this.setAction(action);
        this.setCallDetails(callDetails);
        this.parameterMap =  new LinkedHashMap();   
    }
    
    public DBException(Throwable cause, String description, String user, DBActionType action, String callDetails)
    {
        super(cause,description, user);
        
        /*
         * Set Mandatory fields
         */
        this.setAction(action);
        this.setCallDetails(callDetails);
        this.parameterMap =  new LinkedHashMap();   
    }    
    
    
    /**
    * Get the Exception Details
    * @return StringBuffer object containing the exception
    */
    @Override
    protected StringBuffer getExceptionSummary()
    {
        // action must be non-null here, since getValue is called on it without a check. getValue
        // is private to the enum but can still be called here because the enum is nested in this
        // class.
        StringBuffer buffer =  new StringBuffer();
        
        /* Append the superclass's error details */
        buffer.append(super.getExceptionSummary());
        
        /* Append this class's error details*/
        if (action.getValue() != null && action.getValue().trim().length() >= 1)
           buffer.append(", DB Action: "+action.getValue());
        
        if (callDetails != null && callDetails.trim().length() >= 1)
           buffer.append(", CallDetails: "+callDetails);         
        
        // A null map can only come from setParameterMap(null); it is skipped here, but it makes
        // addDBParam throw NullPointerException.
        if( parameterMap != null && (!parameterMap.isEmpty()) )
        {
            buffer.append(", Parameter List: ");
            buffer.append(parameterMap.toString());
        }
        return buffer;        
    }    
    
    
   public void addDBParam(String paramName, String paramValue)
   {
       // A repeated name replaces the earlier value but keeps that entry's original position in
       // the listing.
       parameterMap.put(paramName, paramValue);
   }
        
    
    public void setCallDetails(String DBCallDetails)
    {
        this.callDetails = DBCallDetails;
    }
    
    public String getCallDetails()
    {
        return this.callDetails;
    }   
    
    /**
     * Replaces the whole map, dropping any parameters already added.
     */
    public void setParameterMap(LinkedHashMap parameterMap)
    {
        this.parameterMap = parameterMap;
    }
    
    public LinkedHashMap getParameterMap()
    {
       return this.parameterMap;
    }       
    
    
    public void setAction(DBActionType DBActionType)
    {
        action = DBActionType;       
    }
    
    public DBActionType getAction()
    {
       return this.action;
    }   
    
    /* 
    * DBActionType Details, used to define the 
    * Enumeration for this property, the defined types are 
    * NATIVE_QUERY_CALL   = "Native Query Call"; 	
    * NAMED_QUERY_CALL 	= "Named Query Call";      
    * PROCEDURE_CALL 	= "Procedure Call"; 	
    * SAVE_ACTION 	= "Save";
    * UPDATE_ACTION 	= "Update Action";
    * REMOVE_ACTION 	= "Remove Action";
    * FIND_ACTION 	= "Find Action";
    */
    public enum DBActionType
    {        
        /**
         * These are the labels printed after ", DB Action: "; SAVE_ACTION prints "Save", without
         * the word Action.
         */
        NATIVE_QUERY_CALL ("Native Query Call"),
        NAMED_QUERY_CALL ("Named Query Call"),
        PROCEDURE_CALL  ("Procedure Call"),
        
        
        SAVE_ACTION ("Save"),
        UPDATE_ACTION ("Update Action"),
        REMOVE_ACTION ("Remove Action"),
        FIND_ACTION ("Find Action");

       
        
        private String value;

        DBActionType(String _value) 
        {
            this.value = _value;
        }
        private String getValue()
        {
            return this.value;
        }
    }

    
    
}
