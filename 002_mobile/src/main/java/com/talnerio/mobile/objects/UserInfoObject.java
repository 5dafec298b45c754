/*
 * Holds the signed-in user's profile and session values, all stored as text with plain getters and
 * setters. Three flags also get an is-accessor that turns the stored text into a boolean with
 * Boolean.valueOf. Those accessors return true only when the text is "true", ignoring case. Null,
 * empty or any other text gives false. Each of these flags therefore has two views: the raw text
 * from the getter and the parsed boolean from the is-method.
 */
package com.talnerio.mobile.objects;

public class UserInfoObject
{
    /**
     * Private variables
     */
    private String companyId;

    private String corpContactId;

    private String transfereeId;

    /**
     * Text, with no boolean accessor; callers compare the raw value themselves.
     */
    private String policyAccepted;

    /**
     * Also raw text; expenseAccessErrorMessage is set separately, and nothing here links it to
     * this flag.
     */
    private String onlineExpenseAccess;

    private String companyName;

    private String contactName;

    private String email;

    private String policyText;

    private String transefereeName;

    private String transefereeFirstName;

    private String transefereeLastName;

    private String userName;

    private String password;

    private String userType;

    /**
     * Kept as given; nothing in this class produces or refreshes it.
     */
    private String sessionToken;

    private String webDisabled;

    /**
     * Held as text, and no unit is defined here; a reader must parse it.
     */
    private String timeout;

    private String expenseAccessErrorMessage;

    /**
     * Read both raw through getSpringBoardTransferee and parsed through isSpringBoardTransferee.
     */
    private String springBoardTransferee;

    private String firstTimeLogin;

    private String passwordSetStatus;

    public void setCompanyId (String companyId)
    {
        this.companyId = companyId;
    }

    public String getCompanyId ()
    {
        return companyId;
    }

    public void setCorpContactId (String corpContactId)
    {
        this.corpContactId = corpContactId;
    }

    public String getCorpContactId ()
    {
        return corpContactId;
    }

    public void setTransfereeId (String transfereeId)
    {
        this.transfereeId = transfereeId;
    }

    public String getTransfereeId ()
    {
        return transfereeId;
    }

    public void setPolicyAccepted (String policyAccepted)
    {
        this.policyAccepted = policyAccepted;
    }

    public String getPolicyAccepted ()
    {
        return policyAccepted;
    }

    public void setOnlineExpenseAccess (String onlineExpenseAccess)
    {
        this.onlineExpenseAccess = onlineExpenseAccess;
    }

    public String getOnlineExpenseAccess ()
    {
        return onlineExpenseAccess;
    }

    public void setCompanyName (String companyName)
    {
        this.companyName = companyName;
    }

    public String getCompanyName ()
    {
        return companyName;
    }

    public void setContactName (String contactName)
    {
        this.contactName = contactName;
    }

    public String getContactName ()
    {
        return contactName;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public String getEmail ()
    {
        return email;
    }

    public void setPolicyText (String policyText)
    {
        this.policyText = policyText;
    }

    public String getPolicyText ()
    {
        return policyText;
    }

    public void setTransefereeName (String transefereeName)
    {
        this.transefereeName = transefereeName;
    }

    public String getTransefereeName ()
    {
        return transefereeName;
    }

    public void setTransefereeFirstName (String transefereeFirstName)
    {
        this.transefereeFirstName = transefereeFirstName;
    }

    public String getTransefereeFirstName ()
    {
        return transefereeFirstName;
    }

    public void setTransefereeLastName (String transefereeLastName)
    {
        this.transefereeLastName = transefereeLastName;
    }

    public String getTransefereeLastName ()
    {
        return transefereeLastName;
    }

    public void setUserName (String userName)
    {
        this.userName = userName;
    }

    public String getUserName ()
    {
        return userName;
    }

    public void setPassword (String password)
    {
        this.password = password;
    }

    public String getPassword ()
    {
        return password;
    }

    public void setUserType (String userType)
    {
        this.userType = userType;
    }

    public String getUserType ()
    {
        return userType;
    }

    public void setSessionToken (String sessionToken)
    {
        this.sessionToken = sessionToken;
    }

    public String getSessionToken ()
    {
        return sessionToken;
    }

    public void setWebDisabled (String webDisabled)
    {
        this.webDisabled = webDisabled;
    }

    public String getWebDisabled ()
    {
        return webDisabled;
    }

    public void setTimeout (String timeout)
    {
        this.timeout = timeout;
    }

    public String getTimeout ()
    {
        return timeout;
    }

    public void setExpenseAccessErrorMessage (
                                              String expenseAccessErrorMessage )
    {
        this.expenseAccessErrorMessage = expenseAccessErrorMessage;
    }

    public String getExpenseAccessErrorMessage ()
    {
        return expenseAccessErrorMessage;
    }

    public void setSpringBoardTransferee (String springBoardTransferee)
    {
        this.springBoardTransferee = springBoardTransferee;
    }

    public String getSpringBoardTransferee ()
    {
        return springBoardTransferee;
    }

    /**
     * Boolean.valueOf(String) never returns null, so unboxing cannot throw; "TRUE" gives true,
     * while "yes", "1" or null give false.
     */
    public boolean isSpringBoardTransferee ()
    {
        return Boolean.valueOf(springBoardTransferee);
    }

    public void setFirstTimeLogin (String firstTimeLogin)
    {
        this.firstTimeLogin = firstTimeLogin;
    }

    public String getFirstTimeLogin ()
    {
        return firstTimeLogin;
    }

    /**
     * Same rule as isSpringBoardTransferee: only case-insensitive "true" counts; an unset field
     * reads as false.
     */
    public boolean isFirstTimeLogin ()
    {

        return Boolean.valueOf(firstTimeLogin);
    }

    public void setPasswordSetStatus (String passwordSetStatus)
    {
        this.passwordSetStatus = passwordSetStatus;
    }

    public String getPasswordSetStatus ()
    {
        return passwordSetStatus;
    }

    /**
     * Parses passwordSetStatus with the same rule, so a status such as "Y" reads as false; only
     * "true" in any case gives true.
     */
    public boolean isPasswordSetStatus ()
    {
        return Boolean.valueOf(passwordSetStatus);
    }
}
