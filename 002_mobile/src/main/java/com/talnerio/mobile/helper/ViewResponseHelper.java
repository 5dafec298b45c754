/*
 * Connects Java code to JavaScript running in the ADF Mobile feature container, mostly to show
 * alerts and the loading indicator. Most methods end in
 * AdfmfContainerUtilities.invokeContainerJavaScriptFunction with a feature id, a JavaScript
 * function name and an argument array, and the alert arguments are a message followed by a title.
 * responseHandler and isDeviceOffline check a response object or the device's connection. When
 * they find a problem, they show an alert through networkAlert on the currently active feature and
 * return true. The single-string invokeJavaScriptFunctionSessionAlert calls no JavaScript and
 * writes a value into page flow scope instead.
 */
package com.talnerio.mobile.helper;

import com.talnerio.mobile.objects.response.ErrorResponseObject;

import javax.el.ValueExpression;

import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;

public class ViewResponseHelper {

    /**
     * Private constructor: only the static helpers below are used.
     */
    private ViewResponseHelper() {
        super();
    }

    //--------------- java script UI response functions ----------------//

    public static void invokeJavaScriptFunctionAlert(String methodName, Object[] objArray,
                                                     String featureId) {
        // methodName is the name of the JavaScript function run in the given feature's container,
        // and the array elements are passed to it as its arguments.
        AdfmfContainerUtilities.invokeContainerJavaScriptFunction(featureId, methodName, objArray);
    }

    public static void invokeJavaScriptFunctionNetworkAlert(Object[] objArray, String featureId) {
        // The fixed function name networkAlert is the path every alert in this class takes, with a
        // [message, title] array.
        AdfmfContainerUtilities.invokeContainerJavaScriptFunction(featureId, "networkAlert",
                                                                  objArray);
    }

    public static void invokeJavaScriptFunctionSessionAlert(Object[] objArray, String featureId) {
        AdfmfContainerUtilities.invokeContainerJavaScriptFunction(featureId, "sessionAlert",
                                                                  objArray);
    }

    public static void invokeJavaScriptFunctionSessionTimeoutAlert(Object[] objArray,
                                                                   String featureId) {
        AdfmfContainerUtilities.invokeContainerJavaScriptFunction(featureId, "sessionTimeoutAlert",
                                                                  objArray);
    }

    public static void invokeJavaScriptFunctionWebView(Object[] objArray, String featureId) {
        AdfmfContainerUtilities.invokeContainerJavaScriptFunction(featureId, "loadWebView", objArray);
    }

    /**
     * Calls no JavaScript, despite its name: it stores sError in the page-flow-scoped EL value
     * expired, resolved against the current EL context.
     */
    public static void invokeJavaScriptFunctionSessionAlert(String sError) {
        ValueExpression ve =
            AdfmfJavaUtilities.getValueExpression("#{pageFlowScope.expired}", String.class);
        ve.setValue(AdfmfJavaUtilities.getELContext(), sError);
    }

    /**
     * Calls the container function expenseDataSaveWarning with the caller's arguments.
     */
    public static void invokeJavaScriptFunctionWarning(Object[] objArray, String featureId) {
        AdfmfContainerUtilities.invokeContainerJavaScriptFunction(featureId,
                                                                  "expenseDataSaveWarning",
                                                                  objArray);
    }

    /**
     * This will trigger JS Alert
     * @param methodName - Name of the Native method
     * @param objArray - Response Object list
     * @param featureId - Current FeatureId
     * @return - value returned by the JS function
     */
    public static String invokeJavaScriptFunctionAlertWithReturn(String methodName,
                                                                 Object[] objArray,
                                                                 String featureId) {
        // The container call returns Object, and the cast means the JavaScript function must hand
        // back a string or null; any other type throws ClassCastException.
        String status =
            (String)AdfmfContainerUtilities.invokeContainerJavaScriptFunction(featureId, methodName,
                                                                              objArray);
        return status;
    }

    /**
     * This method will return the boolean value, based on the ErrorObject
     * It will invoke appropriate alert as per the error message.
     * @param oResponseObject
     * @return
     */
    public static <T extends ErrorResponseObject> Boolean responseHandler(T oResponseObject) {

        // A null response shows nothing and returns false. The error text is checked before
        // errorCode, so errorCode only matters when error is null.
        if(oResponseObject != null) {
            if(oResponseObject.getError() != null) {
                // One particular unauthorized-access message, compared after trimming and ignoring
                // case, shows no alert and resets the signOut feature instead.
                if(oResponseObject.getError().trim().equalsIgnoreCase("Unauthorized access to Aires iPhone functionality!")) {
                    AdfmfContainerUtilities.resetFeature("signOut", true);
                }
                else if(oResponseObject.getError().trim().
                        equalsIgnoreCase("It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                    // The weak-connection message is shown to the user as sent, with the title
                    // Weak or No Signal.
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "It appears your internet connection is very weak. Please check your connection and  try again later.",
                                                                                           "Weak or No Signal"
                            },  ViewResponseHelper.getCurrentFeatureId());
                }else {
                    // Any other error text is replaced by a generic message titled Error, so the
                    // server's wording is not displayed.
                    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Contoso rep.",
                                                                                           "Error" },
                                                                            ViewResponseHelper.getCurrentFeatureId());
                }
                // Returns true for any non-null error, whichever of the three branches ran.
                return true;
            }
            else if(oResponseObject.getErrorCode() != null) {
                // With no error text but an error code, the response's own message is shown with
                // an empty title.
                ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { oResponseObject.getMessage(),
                                                                                       ""
                                                                                     },
                                                                        ViewResponseHelper.getCurrentFeatureId());
                return true;
            }
        }
        return false;
    }


    /**
     * Shows the same generic alert as the fallback branch of responseHandler, without looking at
     * any response.
     */
    public static void exceptionResponseHandler(){
        ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Contoso rep.",
                                                                               "Error"
                },
                ViewResponseHelper.getCurrentFeatureId());
    }

    /**
     * This method will check the network availability
     * It will invoke appropriate alert if no network.
     * @return - true if the device is offline
     */
    public static Boolean isDeviceOffline() {
        // Queries the device manager for connectivity, and when the device is offline it shows an
        // Unable to Connect alert before returning true.
        if(!DeviceManagerFactory.getDeviceManager().isDeviceOnline()) {
            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "It appears there is a network connection issue.  Please check your internet connection and try again",
                                                                                   "Unable to Connect"
                                                                                 },
                                                                    ViewResponseHelper.getCurrentFeatureId());
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * This method will return FeatureId
     * @return - String - current FeatureId
     */
    private static String getCurrentFeatureId() {
        // Every alert in this class targets this id, which is the feature active when the call is
        // made.
        String sFeatureId = AdfmfJavaUtilities.getFeatureId();
        return sFeatureId;
    }

    /**
     * This method will trigger the Loading Indicator
     */
    public static void showIndicator() {
        // The indicator functions take no arguments, so an empty array is passed.
        ViewResponseHelper.invokeJavaScriptFunctionAlert("showIndicator", new Object[] { },
                                                         ViewResponseHelper.getCurrentFeatureId());
    }

    /**
     * This method will close the loading indicator
     */
    public static void hideIndicator() {
        ViewResponseHelper.invokeJavaScriptFunctionAlert("hideIndicator", new Object[] { },
                                                         ViewResponseHelper.getCurrentFeatureId());
    }

}
