/*
 * Drives the app's side menu and top-level navigation. openMenu toggles a left overlay sliding
 * window that holds the "menu" feature, sized by OS and screen diagonal. selectFeature resets the
 * feature chosen through pageFlowScope.feature and then closes that drawer. The UserData
 * shared-preference map is read once in the constructor and is used for the cancelled-assignment
 * check, the autoLogin credentials and session token, and is cleared on logout. The drawer id is
 * static, so any instance can hide a window another instance created, while the open/closed flag
 * belongs to each instance.
 */
package com.talnerio.mobile.controller;

import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.UserInfoObject;
import com.talnerio.mobile.objects.response.LoginResponseObject;
import com.talnerio.mobile.service.LoginService;

import java.util.Map;

import javax.el.ValueExpression;

import oracle.adfmf.amx.event.ActionEvent;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.api.AdfmfSlidingWindowOptions;
import oracle.adfmf.framework.api.AdfmfSlidingWindowUtilities;
import oracle.adfmf.framework.exception.AdfException;

public class SpringBoardController {

  /**
   * True only between a successful show in openMenu and the next hide, and openMenu reads it to
   * decide whether a tap opens or closes the drawer.
   */
  private Boolean state = false;
  private Map<String, String> oUserData = null;
  /**
   * Null until openMenu first opens the drawer, and overwritten each time it opens, so it always
   * names the most recently created window.
   */
  protected static String slidingDrawerWindow;

  public SpringBoardController() {
    // Captured once per instance, so every later get, put and clear acts on this same map and the
    // EL binding must already resolve when the controller is built.
    oUserData = (Map<String, String>) AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
  }


  public void openMenu(ActionEvent actionEvent) {
    try {
      String deviceOS = getDeviceOS();

      // The same action toggles the drawer: an open drawer is hidden and the flag reset, otherwise
      // a new window is created and shown.
      if (state) {
        state = false;
        AdfmfSlidingWindowUtilities.hide(slidingDrawerWindow);
      } else {
        // A null or non-numeric diagonal throws here and is rethrown as an AdfException below. For
        // example, "5.5" rounds to 6 and gives 70%, and "4.7" rounds to 5 and gives 80%.
        float diagonalSizeInFloat = Float.parseFloat(getDiaognalSize());
        int diagonalSizeInInt = Math.round(diagonalSizeInFloat);
        AdfmfSlidingWindowOptions windowOptions = new AdfmfSlidingWindowOptions();
        windowOptions.setDirection("left");
        windowOptions.setStyle("overlaid");
        // Only Android sizes by percentage, and iOS gets a fixed 270px; any other OS value leaves
        // the size unset.
        if (deviceOS != null && deviceOS.equalsIgnoreCase("Android")) {
          if (diagonalSizeInInt == 4) {
            windowOptions.setSize("80%");
          } else if (diagonalSizeInInt == 5) {
            windowOptions.setSize("80%");
          } else if (diagonalSizeInInt == 6) {
            windowOptions.setSize("70%");
          } else {
            windowOptions.setSize("60%");
          }
        } else if (deviceOS != null && deviceOS.equalsIgnoreCase("iOS")) {
          windowOptions.setSize("270px");
        }
        windowOptions.setAnimationStyle("slide_in");
        // A fresh window for the "menu" feature is created on every open rather than reusing the
        // previous id.
        String slidingWindowDrawer = AdfmfSlidingWindowUtilities.create("menu");
        slidingDrawerWindow = slidingWindowDrawer;
        AdfmfSlidingWindowUtilities.show(slidingDrawerWindow, windowOptions);
        // Set only after show returns, so if creating or showing throws, the flag stays false and
        // the next tap tries to open again.
        state = true;
      }
    } catch (Exception e) {
      // Any failure, including the diagonal parse, surfaces as an AdfException carrying the
      // original message with severity "INFO".
      throw new AdfException(e.getMessage(), "INFO");
    }
  }

  public void selectFeature(ActionEvent actionEvent) {

     // When offline nothing happens, and the drawer stays open.
     if (ViewResponseHelper.isDeviceOffline()) {
            return;
          }
      
    // The sentinel value "All Assignments Cancelled" blocks most features below.
    String sAssignmentId = oUserData.get("assignmentId");
    String feature = AdfmfJavaUtilities.getELValue("#{pageFlowScope.feature}").toString();
    // Codes "1" to "9" map to features. "5" (policy) and "7" (about_us) open even when all
    // assignments are cancelled, and any other value matches no case and only closes the drawer.
    switch (feature) {
      case "1":
        if (sAssignmentId.equalsIgnoreCase("All Assignments Cancelled")) {
          // The alert is raised in the current feature, and the early return leaves the drawer
          // open.
          ViewResponseHelper.invokeJavaScriptFunctionAlert("cancelledAssignment",
                                                           new Object[] { },
                                                           getCurrentFeatureId());
          return;
        }

       
        ValueExpression ve = AdfmfJavaUtilities.getValueExpression("#{applicationScope.expired}",
                                                                  String.class);
        // Sets applicationScope.expired to "100" before relo_status is reset, so that feature
        // starts with this value.
        ve.setValue(AdfmfJavaUtilities.getELContext(), "100");

        AdfmfContainerUtilities.resetFeature("relo_status", true);
        break;
      case "2":
        if (sAssignmentId.equalsIgnoreCase("All Assignments Cancelled")) {
          ViewResponseHelper.invokeJavaScriptFunctionAlert("cancelledAssignment",
                                                           new Object[] { },
                                                           getCurrentFeatureId());
          return;
        }
        AdfmfContainerUtilities.resetFeature("service_status", true);
        break;
      case "3":
        if (sAssignmentId.equalsIgnoreCase("All Assignments Cancelled")) {
          ViewResponseHelper.invokeJavaScriptFunctionAlert("cancelledAssignment",
                                                           new Object[] { },
                                                           getCurrentFeatureId());
          return;
        }
      
        AdfmfContainerUtilities.resetFeature("contact_us", true);
        break;
      case "4":
        if (sAssignmentId.equalsIgnoreCase("All Assignments Cancelled")) {
          ViewResponseHelper.invokeJavaScriptFunctionAlert("cancelledAssignment",
                                                           new Object[] { },
                                                           getCurrentFeatureId());
          return;
        }
        AdfmfContainerUtilities.resetFeature("more", true);
        break;
      case "5":
        AdfmfContainerUtilities.resetFeature("policy", true);
        break;

      case "6":
        if (sAssignmentId.equalsIgnoreCase("All Assignments Cancelled")) {
          ViewResponseHelper.invokeJavaScriptFunctionAlert("cancelledAssignment",
                                                           new Object[] { },
                                                           getCurrentFeatureId());
          return;
        }
        AdfmfContainerUtilities.resetFeature("check_list", true);
        break;

      case "7":
        AdfmfContainerUtilities.resetFeature("about_us", true);
        break;

      case "8":
        if (sAssignmentId.equalsIgnoreCase("All Assignments Cancelled")) {
          ViewResponseHelper.invokeJavaScriptFunctionAlert("cancelledAssignment",
                                                           new Object[] { },
                                                           getCurrentFeatureId());
          return;
        }
        AdfmfContainerUtilities.resetFeature("exp_form", true);
        break;
      case "9":
        if (sAssignmentId.equalsIgnoreCase("All Assignments Cancelled")) {
          ViewResponseHelper.invokeJavaScriptFunctionAlert("cancelledAssignment",
                                                           new Object[] { },
                                                           getCurrentFeatureId());
          return;
        }
        AdfmfContainerUtilities.resetFeature("calendar", true);
        break;
    }

    // Reached only after a case did not return early, so the drawer closes once navigation has
    // been started.
    if (slidingDrawerWindow != null) {
      state = false;
      AdfmfSlidingWindowUtilities.hide(slidingDrawerWindow);
    }
  }

  /**
   * Every path returns null, so the caller always stays on the current view, and the visible
   * effect comes from alerts, logout or a feature reset.
   */
  public String autoLogin() {
    if (ViewResponseHelper.isDeviceOffline()) {
        return null;
     }
    String sUserName = oUserData.get("username");
    String sPassword = oUserData.get("password");
    try {
      // Re-authenticates with the username and password stored in the shared-preference map.
      LoginResponseObject oResponseObject =
        LoginService.authenticateUser(sUserName, sPassword);
      if (oResponseObject == null) {
        return null;
      } else {
          // errors returned by the service are reported with a generic alert
         if (oResponseObject.getError() != null) {
            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Acme rep.",
                                                                                   "" },
                                                                    getCurrentFeatureId());
            return null;
          }
        if (oResponseObject.getErrorCode() != null) {
          // Error code "101" ends the session through logout, and any other code shows the service
          // message through the loginAlert function.
          if (oResponseObject.getErrorCode().equalsIgnoreCase("101")) {
            logout();
            return null;
          } else {
            ViewResponseHelper.invokeJavaScriptFunctionAlert("loginAlert",
                                                             new Object[] { oResponseObject.getMessage(),
                                                                            "" },
                                                             getCurrentFeatureId());
            return null;
          }
        } else {
          UserInfoObject userObject = oResponseObject.getUserObject();
          if (userObject == null) {
            return null;
          } else {
            // The new session token is stored before the current feature is reset, so the reloaded
            // feature reads the refreshed session.
            oUserData.put("sessionId", userObject.getSessionToken());
            AdfmfContainerUtilities.resetFeature(getCurrentFeatureId(), true);
            return null;
          }
        }
      }
    } catch (Exception e) {
      // Failures, including those thrown from logout, are rethrown with severity "ERROR".
      throw new AdfException(e.getMessage(), "ERROR");
    }
  }

  /**
   * Hides the drawer and resets the menu feature without showing it, clears all stored
   * preferences, and only then shows login.
   */
  public void logout() {
    try {
      state = false;
      AdfmfSlidingWindowUtilities.hide(slidingDrawerWindow);

      AdfmfContainerUtilities.resetFeature("menu", false);
      oUserData.clear();

      AdfmfContainerUtilities.resetFeature("login", true);
    } catch (Exception e) {
      throw new AdfException(e.getMessage(), "ERROR");
    }
  }
  
  /**
   * Same reset as logout except that it leaves the drawer and the toggle flag untouched.
   */
  public void logoutAfterError() {
    try {
      
      AdfmfContainerUtilities.resetFeature("menu", false);
      oUserData.clear();

      AdfmfContainerUtilities.resetFeature("login", true);
    } catch (Exception e) {
      throw new AdfException(e.getMessage(), "ERROR");
    }
  }
  

  public static String getCurrentFeatureId() {
    String sFeatureId = AdfmfJavaUtilities.getFeatureId();
    return sFeatureId;
  }

  /**
   * Returns the deviceScope OS string, which openMenu compares case-insensitively with "Android"
   * and "iOS".
   */
  private String getDeviceOS() {
    ValueExpression ve =
      AdfmfJavaUtilities.getValueExpression("#{deviceScope.device.os}",
                                            String.class);
    String deviceOS =
      (String) ve.getValue(AdfmfJavaUtilities.getELContext());

    return deviceOS;
  }

  /**
   * Returns the screen diagonal as a string, and openMenu parses it to a float.
   */
  private String getDiaognalSize() {
    ValueExpression ve =
      AdfmfJavaUtilities.getValueExpression("#{deviceScope.hardware.screen.diagonalSize}",
                                            String.class);
    String diagonalSize =
      (String) ve.getValue(AdfmfJavaUtilities.getELContext());
    return diagonalSize;
  }
}
