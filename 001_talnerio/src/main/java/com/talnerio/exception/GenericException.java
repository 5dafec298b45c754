/*
 * Base checked exception that records the local host name, a description and a user along with the
 * cause, and renders them as one bracketed line. Subclasses override getExceptionSummary, call the
 * superclass version first, and append their own ", Label: value" parts.
 */
package com.talnerio.exception;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class GenericException extends Exception
{
    /**
     * Field initializers run after super(e) and before each constructor body, so every instance
     * looks up the host name once when it is created.
     */
    private String environment = getEnvironment();
    private String details;
    private String username;

    public GenericException(Throwable e)
    {
        super(e);
        this.setDetails("");
        this.setUsername("");
    }

    public GenericException(Throwable e, String description)
    {
        super(e);
        this.setDetails(description);
        this.setUsername("");
    }
    
    public GenericException(Throwable e, String description, String user)
    {
        super(e);
          this.setDetails(description);
          this.setUsername(user);        
    }

    /**
    * Get the Exception Details
    * @return String containing the exception summary in brackets
    */
    public String getExceptionDetails()
    {
        StringBuffer buffer =  new StringBuffer("");

        buffer.append("[");
        // This produces text like "[Environment: web01, Description: timeout, User: u1]"; with an
        // empty host name the text starts "[, Description".
        buffer.append(getExceptionSummary());
        buffer.append("]");

        return buffer.toString();
    }
    
    /**
    * Get the Exception Details
    * @return StringBuffer object containing the exception
    */
    protected StringBuffer getExceptionSummary()
    {
        StringBuffer buffer =  new StringBuffer();

        // Blank or whitespace-only values are left out, and each later part starts with ", "
        // whether or not an earlier part was written.
        if(environment != null && environment.trim().length() >= 1)
           buffer.append("Environment: "+environment);

        if(details != null && details.trim().length() >= 1)
           buffer.append(", Description: "+details);
           
        if(username != null && username.trim().length() >= 1)
           buffer.append(", User: "+username);

        return buffer;
    }



    private String getEnvironment()
    {
        String env = "";
        // Any failure in the lookup is swallowed and leaves the environment empty, so creating the
        // exception never fails at this step.
        try
        {
            InetAddress localhost = InetAddress.getLocalHost();

            env = localhost.getHostName();

        }
        catch (UnknownHostException uhe)
        {
        }
        catch (Exception ex)
        {
        }
        return env;
    }

    public void setDetails(String details)
    {
        this.details = details;
    }

    public String getDetails()
    {
        return this.details;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }
    
    public String getUsername()
    {
        return this.username;
    }    
    
}
