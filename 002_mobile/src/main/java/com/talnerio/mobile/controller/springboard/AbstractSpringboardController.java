/*
 * Base class for springboard feature controllers. It gives subclasses getters over the user's
 * shared-preference map, EL bean helpers and a service-call pipeline. The callService overloads
 * all lead into the four-argument version, which checks connectivity, shows a busy indicator, runs
 * the supplier and routes the response to onSuccess, onError or onException, and it always hides
 * the indicator at the end. JavaScript helpers target the current feature, and static utilities
 * cover picture capture and document display. The preference map is static and reassigned by every
 * constructor, so all instances read the most recently bound map.
 */
package com.talnerio.mobile.controller.springboard;

import com.talnerio.mobile.helper.DeviceHelper;
import com.talnerio.mobile.helper.FileHelper;
import com.talnerio.mobile.helper.StringHelper;
import com.talnerio.mobile.helper.ViewResponseHelper;
import com.talnerio.mobile.objects.ViewDocumentResponseObject;
import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.response.SbPreferredCurrencyResponseObject;
import com.talnerio.mobile.objects.springboard.DocumentInfoObject;
import com.talnerio.mobile.service.springboard.ServicesService;
import com.talnerio.mobile.util.Utils;

import java.io.File;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import oracle.adf.model.datacontrols.device.DeviceManager;
import oracle.adf.model.datacontrols.device.DeviceManagerFactory;
import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.exception.AdfException;

public abstract class AbstractSpringboardController {

  /**
   * Static and null until the first subclass instance is constructed, so the static getters below
   * throw NullPointerException if they are called earlier.
   */
  private static Map<String, String> oUserData = null;
  /**
   * A null outcome keeps navigation on the current view.
   */
  protected static final String DEFAULT_OUTCOME = null;
  protected static String slidingDrawerWindow;
  private Boolean state = false;
  /**
   * Base for remote document links, and openDocumentFromDevice appends the file path and name to
   * it exactly as they come.
   */
  private static String LINK_URL = "https://relonet.example/relonet/faces/staticfilereader?filePath=";
  private static String IMAGE_LINK_URL = "https://relonet.example/relonet/mobileimagereader?iToken=";

  public AbstractSpringboardController() {
    oUserData =
        (Map<String, String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
  }

  protected static final String getCurrentFeatureId() {
    return AdfmfJavaUtilities.getFeatureId();
  }

  protected static final String getDestination() {
    return oUserData.get("destination");
  }

  protected static final String getFirstName() {
    return oUserData.get("firstName");
  }

  protected static final String getLastName() {
    return oUserData.get("lastName");
  }

  protected static final String getCurrentUserSbTransfereeId() {
    return oUserData.get("sbTransfereeId");
  }

  protected static final String getCompanyId() {
    return oUserData.get("companyId");
  }

  protected static final String getCurrentUserTransfereeId() {
    return oUserData.get("transfereeId");
  }

  protected static final String getUserId() {
    return oUserData.get("username");
  }

  protected static final String getCurrentUserAssignmentId() {
    return oUserData.get("assignmentId");
  }

  protected static final String getLumpSumType() {
    return oUserData.get("lumpSumType");
  }

  /**
   * Throws NumberFormatException when the stored id is missing or not numeric.
   */
  protected static final Long getCurrentUserSbTransfereeIdAsLong() {
    return  Long.valueOf(getCurrentUserSbTransfereeId());
  }

  /**
   * The class argument only fixes the return type, and the cast is unchecked, so a mismatched type
   * fails where the caller uses the value.
   */
  protected static final <T> T getBean(String expression, Class<T> clazz) {
    return (T)getBean(expression);
  }

  protected static final Object getBean(String expression) {
    return AdfmfJavaUtilities.getELValue(enforceExpressionSyntax(expression));
  }

  protected static final void setBean(String expression, Object value) {
    AdfmfJavaUtilities.setELValue(enforceExpressionSyntax(expression), value);
  }

  /**
   * For example, "pageFlowScope.x" becomes "#{pageFlowScope.x}", and anything already starting
   * with "#" is passed through unchanged.
   */
  private static String enforceExpressionSyntax(String expression) {
    if (expression.startsWith("#"))
      return expression;

    return "#{".concat(expression).concat("}");
  }

  protected final <R extends ErrorResponseObject> String load(Supplier<R> action,
      Function<R, String> onSuccess) {
    return callService(action, onSuccess);
  }

  @SafeVarargs
  protected final String loadMultiple(Supplier<String>... functions) {
    return callServices(functions);
  }

  /**
   * Runs suppliers in order and stops at the first result that is not "success" (ignoring case and
   * surrounding spaces), so later suppliers never run. With no suppliers the result is "success".
   */
  @SafeVarargs
  protected final String callServices(Supplier<String>... functions) {

    for (Supplier<String> f : functions) {
      String r = f.get();
      if (!StringHelper.equalsIgnoreCaseTrimNullSafe("success", r)) {
        return "error";
      }
    }

    return "success";
  }

  protected final <R extends ErrorResponseObject> String callService(Supplier<R> action,
      Function<R, String> onSuccess) {

    // The default onError alerts the response message if it is non-empty. The four-argument
    // version may already have alerted the error text, so two alerts can appear.
    return callService(action,
        onSuccess,
        response -> {
          if(! StringHelper.isNullOrEmpty(response.getMessage())) {
            showJavaScriptAlert(response.getMessage());
          }
          return DEFAULT_OUTCOME;
        });
  }

  protected final <R extends ErrorResponseObject> String callService(Supplier<R> action,
      Function<R, String> onSuccess,
      Function<R, String> onError) {
    // The default onException delegates to the shared exception handler and keeps the null
    // outcome.
    return  callService(action, onSuccess, onError, exception -> {
      ViewResponseHelper.exceptionResponseHandler();
      return DEFAULT_OUTCOME;
    });

  }

  protected final void goToFeature(String featureId) {
    AdfmfContainerUtilities.resetFeature(featureId, true);
  }

  public void goToLoginFeature() {
    AdfmfContainerUtilities.resetFeature("login", true);
  }

  public final void showNetworkError() {
        showJavaScriptAlert("It appears there is a network connection issue.  Please check your internet connection and try again");
  }

  protected final <R extends ErrorResponseObject> String callService(Supplier<R> action,
      Function<R, String> onSuccess,
      Function<R, String> onError,
      Function<Exception, String> onException) {
    String outcome = DEFAULT_OUTCOME;

    try {
      // When offline, the action is never called and the outcome stays null, though the finally
      // block still hides the indicator.
      if(!DeviceManagerFactory.getDeviceManager().isDeviceOnline()) {
        showJavaScriptAlert("It appears there is a network connection issue.  Please check your internet connection and try again");
      } else {
        ViewResponseHelper.showIndicator();
        R responseObject = action.get();
        // A null response triggers no callback and leaves the null outcome.
        if (responseObject != null) {
          if (isErrorResponse(responseObject)) {
            if(!  StringHelper.isNullOrEmpty(responseObject.getError())){

              // This exact error text clears all stored user data and resets the signOut feature,
              // returning without calling onError.
              if (StringHelper.equalsIgnoreCaseTrimNullSafe(responseObject.getError(), "Unauthorized access to Aires iPhone functionality!")) {
                oUserData.clear();
                AdfmfContainerUtilities.resetFeature("signOut", true);
                return outcome;

              } else if(StringHelper.equalsIgnoreCaseTrimNullSafe(responseObject.getError(), "It appears your internet connection is very weak. Please check your connection and  try again later.")) {
                // The weak-connection error is alerted and returns early, so onError is skipped.
                showJavaScriptAlert("It appears your internet connection is very weak. Please check your connection and  try again later.");
                return outcome;
              }
              // Any other error text is alerted and then also passed to onError, while a response
              // with only an error code goes to onError without an alert.
              showJavaScriptAlert(responseObject.getError());
            }


            outcome = onError.apply(responseObject);

          } else {
            outcome = onSuccess.apply(responseObject);

          }

        }
      }
    } catch (Exception e) {
      // Covers exceptions from the supplier and from onSuccess or onError alike.
      outcome = onException.apply(e);
    } finally {
      ViewResponseHelper.hideIndicator();
    }

    return outcome;
  }

  /**
   * A response counts as an error when either the error text or the error code is non-empty.
   */
  private static boolean isErrorResponse(ErrorResponseObject response) {
    return !StringHelper.isNullOrEmpty(response.getError()) || !StringHelper.isNullOrEmpty(response.getErrorCode());
  }

  private static void showJavaScriptAlert(String message) {
    ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { message,
                                                                           ""
    },
        getCurrentFeatureId());
  }

  protected static void handleException(Exception e) {
    ViewResponseHelper.exceptionResponseHandler();
  }

  public static final void openDocumentFromDevice(DocumentInfoObject document) {
    try {
      String filePath = document.getFilePath();
      String fileName = document.getFileName();
      // "".endsWith(filePath) is true only for an empty path, so this branch takes any non-empty
      // path and downloads from the base URL followed by the path and then the file name.
      if (filePath != null && !"".endsWith(filePath)) {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(LINK_URL);
        urlBuilder.append(filePath);
        urlBuilder.append(fileName);
        ViewDocumentResponseObject oResponseObject =
          Utils.getDocumentFromLink(urlBuilder.toString(), document.getFileName());
        if (oResponseObject != null) {
          if (oResponseObject.getSPath() != null) {
            DeviceManager dm = DeviceManagerFactory.getDeviceManager();
            // Opens the downloaded copy only when a local path came back, otherwise it alerts the
            // error, and a null response is ignored without notice.
            dm.displayFile(oResponseObject.getSPath(),
                            oResponseObject.getSFileName());
          } else if (oResponseObject.getError() != null) {
            ViewResponseHelper.invokeJavaScriptFunctionNetworkAlert(new Object[] { oResponseObject.getError(),
                                                                                   "" },
                                                                    getCurrentFeatureId());
          }
        }
      } else {
        AdfmfJavaUtilities.getDirectoryPathRoot(3);
        // Without a path, the inline base64 file data is written to the device under the
        // document's file name and displayed.
        File f =
          FileHelper.storeBase64BytesToDevice(document.getFileData(), fileName);
        FileHelper.showFileWithHeader(f, document.getFileName());
      }
    } catch (Exception e) {
      // Failures are only printed, so the user sees no message.
      e.printStackTrace();
    }
  }

  // invoke javascript based on the current feature
  protected static void invokeJavaScriptFunction(String methodName, Object[] args) {
    // Targets the feature that is current when the call is made.
    invokeJavaScriptFunction(methodName, args, getCurrentFeatureId());
  }

  protected static void invokeJavaScriptFunction(String methodName) {
    invokeJavaScriptFunction(methodName, new Object[0], getCurrentFeatureId());
  }

  protected static void invokeJavaScriptFunction(String methodName, Object[] args, String featureId) {
    AdfmfContainerUtilities.invokeContainerJavaScriptFunction(featureId, methodName, args);
  }

  /**
   * The handler's own exceptions are also caught, so "success" means both capture and handling
   * finished, while failures go to handleException and give "error".
   */
  protected static final String getPictureFromSource(PictureSource source, Consumer<String> pictureHandler) {
    try {
      String picture = DeviceHelper.getPictureFromSource(source);

      pictureHandler.accept(picture);
      return "success";
    } catch (Exception e) {
      handleException(e);
    }
    return "error";
  }

  /**
   * Unlike getPictureFromSource, a failure here returns "error" without calling the exception
   * handler or showing anything.
   */
  protected static final String getPictureFromSourceByte(PictureSource source, Consumer<URI> pictureHandler) {
    try {
      URI picture = DeviceHelper.getPictureFromSourceByte(source);

      pictureHandler.accept(picture);

      return "success";
    } catch (Exception e) {

      return "error";
    }
  }


  /**
   * Ends the framework session and shows login, but leaves the stored preference map intact.
   */
  public void logout() {
    try {

      AdfmfJavaUtilities.logout();
      AdfmfContainerUtilities.resetFeature("login", true);
    } catch (Exception e) {
      throw new AdfException(e.getMessage(), "ERROR");
    }
  }

  /**
   * Hides sb_more, clears stored preferences and then resets the whole application instead of
   * opening a feature.
   */
  public void logoutAfterError() {
    try {

      AdfmfContainerUtilities.resetFeature("sb_more", false);
      oUserData.clear();

      AdfmfContainerUtilities.resetApplication("session expired");
    } catch (Exception e) {
      throw new AdfException(e.getMessage(), "ERROR");
    }
  }


  /**
   * Today's date in the device's default time zone, formatted with the pattern yyyy-MM-dd.
   */
  public static final String getCurrentDate() {
    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    Date dateobj = new Date();

    String minDate = df.format(dateobj);

    return minDate;
  }

  private LocalDate getAnticipatedMoveDateAsLocalDate() {
    String moveDateAsString = oUserData.get("anticipatedMoveDate");
    // A missing or malformed stored date makes this throw.
    return LocalDate.parse(moveDateAsString, DateTimeFormatter.ISO_DATE);
  }

  /**
   * Counts whole days from today's midnight to the move date's midnight, for example 3 when the
   * move is three days ahead, 0 on the day itself and negative once it has passed.
   */
  public long getDaysUntilMove() {
    return ChronoUnit.DAYS.between(LocalDate.now().atStartOfDay(),
                                   getAnticipatedMoveDateAsLocalDate()
                                           .atStartOfDay());
  }

  public void visitWebsite(String vendorWebsite) {
    // iOS and other platforms use different JavaScript functions to show the vendor site.
    if(DeviceManagerFactory.getDeviceManager().getOs().equalsIgnoreCase("iOS")) {
      invokeJavaScriptFunction("springboardServices.showWebsiteInIOS", new Object[] { vendorWebsite });
    } else {
      invokeJavaScriptFunction("springboardServices.showWebsite", new Object[] { vendorWebsite });
    }
  }

  /**
   * Delegates directly to the service, with no connectivity check and no indicator.
   */
  public static SbPreferredCurrencyResponseObject getPrefCurrencyDetails(String sbTransfereeId) {
    return ServicesService.getPrefCurrencyDetails(sbTransfereeId);
  }
}
