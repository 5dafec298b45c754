/*
 * Signs out by resetting the "login" feature through the ADF Mobile container, with the second
 * argument true.
 */
package com.talnerio.mobile.controller.springboard;

import oracle.adfmf.framework.api.AdfmfContainerUtilities;

public class SignoutController{
    public SignoutController() {
    }
    
    public void goToLoginPage(){
        AdfmfContainerUtilities.resetFeature("login", true);
    }
}
