/*
 * Loads the email addresses used by the application from WebAppEmail.properties on the classpath,
 * once, when the single instance is first requested, and exposes each address through a getter.
 * The private constructor reads the file and copies eight keys into fields. getInstance creates
 * the instance on first use and returns that same instance on every later call.
 */
package com.talnerio.util;

import java.io.IOException;
import java.util.Properties;

/*
Email Properties Class for the System.
The Properties file is loaded on instantiation (only load once)
*/

public class EmailProperties {
    /**
     * Holds every key from the file, including keys not copied into fields. getEmailProperties
     * returns this same object, so changes made through it are shared.
     */
    private Properties emailProperties = new Properties();
    private String propertiesFileName  = "WebAppEmail.properties";
    /**
     * Stays null until the first getInstance call.
     */
    private static EmailProperties emailProperty = null;

    private String  expenseFormEmailFrom;
    private String  expenseFormEmacEmailTo;
    private String  expenseformErrorEmailTo;
    private String  todoEmailFrom;
    private String  userprofileEmailFrom;
    private String  aireschatEmailFrom;
    private String  creditCardEmailFrom;     
    private String  creditCardAccountingEmail;     

    /**
    * Loads the Email Config Parameters
    */
    
    private EmailProperties() {
         loadProperties();
         
    }
    
    private void loadProperties() {
        try {
                       
             // The file is found through the class loader, so the name is relative to the
             // classpath root.
             emailProperties.load(getClass().getClassLoader().getResourceAsStream(propertiesFileName));
             
             // A key missing from the file leaves its field null; Properties.get returns Object,
             // which is why each value is cast.
             expenseFormEmailFrom =      (String)emailProperties.get ("expenseform.email.from");
             expenseFormEmacEmailTo =    (String)emailProperties.get ("expenseform.emac.email.to");
             expenseformErrorEmailTo =    (String)emailProperties.get ("expenseform.error.email.to");
             todoEmailFrom =             (String)emailProperties.get ("todo.email.from");
             userprofileEmailFrom =      (String)emailProperties.get ("userprofile.email.from");              
             aireschatEmailFrom =      (String)emailProperties.get ("aireschat.email.from");    
             creditCardEmailFrom =       (String)emailProperties.get ("creditcard.email.from");                
             creditCardAccountingEmail = (String)emailProperties.get("creditcard.acct.email.to");             
    }
    catch (IOException ex)
    {
            // After a read failure the instance is still created and returned, and every address
            // field stays null.
            System.out.println("######## Exception Loading "+propertiesFileName +" Make sure its on the CLASSPATH!");
            ex.printStackTrace();
    }               

   }
   
   
   public static EmailProperties getInstance() {
      // The instance is built on the first call only; later calls return the cached one without
      // rereading the file.
      if (emailProperty == null) {
            emailProperty =   new EmailProperties();
      }
      return emailProperty;
      
   }

   
   public Properties getEmailProperties()
   {
       return this.emailProperties;
   }
   
   public String getPropertiesFileName()
   {
      return this.propertiesFileName;
   }
   
   public String getExpenseFormEmailFrom()
   {
       return this.expenseFormEmailFrom;
   }   

   public String getExpenseFormEmacEmailTo()
   {
       return this.expenseFormEmacEmailTo;
   }
   public String getExpenseformErrorEmailTo(){
       return this.expenseformErrorEmailTo;
   }
   public String getTodoEmailFrom()
   {
       return this.todoEmailFrom;
   }   
   
   public String getUserprofileEmailFrom()
   {
       return this.userprofileEmailFrom;
       
   }
   
   /**
    * @return the aireschatEmailFrom
    */
   public String getAireschatEmailFrom() {
       return aireschatEmailFrom;
   }
   
   public String getCreditCardEmailFrom()
   {
       return this.creditCardEmailFrom;
       
   }

    /**
     * Changes only this field, not the value stored in emailProperties.
     */
    public void setCreditCardAccountingEmail(String _creditCardAccountingEmail) {
        this.creditCardAccountingEmail = _creditCardAccountingEmail;
    }

    public String getCreditCardAccountingEmail() {
        return creditCardAccountingEmail;
    }
}
