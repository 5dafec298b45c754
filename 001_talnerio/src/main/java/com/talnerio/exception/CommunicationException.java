/*
 * Describes a failed call to an outside destination by adding a destination type, a failure type
 * and optional destination details to the host, description and user that GenericException
 * records. Every constructor sets both enum fields. getExceptionSummary appends their labels after
 * the superclass text, and getExceptionDetails in GenericException wraps the result in brackets.
 * Destination details default to an empty string when not given, and the summary skips them when
 * blank.
 */
package com.talnerio.exception;

/*
Application Exception Class for communication failures.
*/

public class CommunicationException extends GenericException 
{
    /*
     * Mandatory fields specific to CommunicationException
     */
    private DestinationType  destinationType;
    /**
     * Like destinationType, this must be non-null before getExceptionSummary runs, because the
     * summary calls getValue on both without a null check.
     */
    private FailureType failureType;
    
    /*
     * Optional field specific to CommunicationException
     */
    private String destinationdetails;
    
    
    public CommunicationException(Throwable cause, DestinationType destination, FailureType failureType)
    {
        super(cause);
        
        /*
         * Set Mandatory fields
         */
        this.setDestinationType(destination);
        // Details start as an empty string rather than null, so getDestinationdetails returns ""
        // until they are set.
        this.setFailureType(failureType);
        
        /*
         * Initialize optional field
         */
         this.setDestinationdetails("");
    }
    
    public CommunicationException(Throwable cause, String description, DestinationType destination, FailureType failureType, String destinationDetails)
    {
        super(cause,description);
        
        /*
         * Set Mandatory fields
         */
        this.setDestinationType(destination);
        this.setFailureType(failureType);
        // Null or blank details are accepted here, and the summary then leaves them out.
        this.setDestinationdetails(destinationDetails);
         
    }
    
    public CommunicationException(Throwable cause, String description, String user, DestinationType destination, FailureType failureType, String destinationDetails)
    {
        // Works like the constructor above, but also passes the user up, so it shows as ", User:
        // ..." in the summary.
        super(cause,description, user);
        
        /*
         * Set Mandatory fields
         */
        this.setDestinationType(destination);
        this.setFailureType(failureType);
        this.setDestinationdetails(destinationDetails);
                 
    }    
    
    /**
    * Get the Exception Details
    * @return StringBuffer object containing the exception
    */
    @Override
    protected StringBuffer getExceptionSummary()
    {
        // The superclass text comes first, so the order is environment, description, user,
        // destination type, details, failure type. With blank details this gives, for example,
        // "..., Destination Type: DB Destination, Failure Type: Lookup Failure".
        StringBuffer buffer =  new StringBuffer();
        
        /* Append the superclass's error details */
        buffer.append(super.getExceptionSummary());
        
        /* Append this class's error details*/
        if (destinationType.getValue() != null && destinationType.getValue().trim().length() >= 1)
           buffer.append(", Destination Type: "+destinationType.getValue());
                  
        // Because of trim(), details that are only whitespace count as blank and are dropped.
        if (destinationdetails != null && destinationdetails.trim().length() >= 1)
           buffer.append(", Destination Details: "+destinationdetails);
        
        if (failureType.getValue() != null && failureType.getValue().trim().length() >= 1)
           buffer.append(", Failure Type: "+failureType.getValue());
        
        return buffer;        
    }

	/* 
    * DestinationType Details, used to define the 
    * Enumeration for this property, the defined types are 
    * 
    *    DESTINATION_TYPE_JMS        = "JMS Destination"; 	
    *    DESTINATION_TYPE_EJB        = "EJB Destination";
    *    DESTINATION_TYPE_DB         = "DB Destination";
    *    DESTINATION_TYPE_WEBSERVICE = "Webservice Destination";
    *    DESTINATION_TYPE_OTHER      = "Other";
    *      
    */
    public enum DestinationType
    {
        
        /**
         * Each constant carries the label printed in the summary, and getValue returns that label
         * unchanged.
         */
        DESTINATION_TYPE_JMS ("JMS Destination"),
        DESTINATION_TYPE_EJB ("EJB Destination"),
        DESTINATION_TYPE_DB  ("DB Destination"),
        DESTINATION_TYPE_WEBSERVICE ("Webservice Destination"),
        DESTINATION_TYPE_OTHER ("Other");
        
        private String value;

        DestinationType(String _value) 
        {
            this.value = _value;
        }
        
        public String getValue()
        {
            return this.value;
        }
    }
        
    /* 
    * FailureType Details, used to define the 
    * Enumeration for this property, the defined types are 
    * FAILURE_TYPE_LOOKUP 	= "Lookup Failure"; 	
    * FAILURE_TYPE_CONNECTION_FAILURE   = "Connection Failure"; 	
    * ACCESS_DENIED 	= "Access Denied";
    * FAILURE_TYPE_OTHER 	= "Other Failure";      
    */
    public enum FailureType
    {        
        /**
         * These are the labels shown after ", Failure Type: " in the summary; the last one prints
         * "Other Failure", not "Other".
         */
        FAILURE_TYPE_LOOKUP ("Lookup Failure"),
        FAILURE_TYPE_CONNECTION_FAILURE ("Connection Failure"),
        ACCESS_DENIED  ("Access Denied"),        
        FAILURE_TYPE_OTHER ("Other Failure");
        
        private String value;

        FailureType(String _value) 
        {
            this.value = _value;
        }
        public String getValue()
        {
            return this.value;
        }
    }
    
    
    /**
     * @param destinationType the destinationType to set
     */
    public void setDestinationType(DestinationType destinationType) {
        // There is no null check here, so setting null makes a later getExceptionSummary throw
        // NullPointerException.
        this.destinationType = destinationType;
    }

    /**
     * @return the destination
     */
    public DestinationType getDestinationType() {
        return destinationType;
    }

    /**
     * @param failureType the failureType to set
     */
    public void setFailureType(FailureType failureType) {
        this.failureType = failureType;
    }

    /**
     * @return the failureType
     */
    public FailureType getFailureType() {
        return failureType;
    }
    
    
    /**
     * @param destinationdetails the destinationdetails to set
     */
    public void setDestinationdetails(String destinationdetails) {
        // Overwrites whatever a constructor set, including with null.
        this.destinationdetails = destinationdetails;
    }
    
    /**
     * @return the destinationdetails
     */
    public String getDestinationdetails() {
        return destinationdetails;
    }
}
