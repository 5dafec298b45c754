/*
 * Sends REST requests through the MAF RestServiceAdapter and turns each outcome into response text
 * or a message for the user. All three public invokeRestService overloads go to webServiceCall. It
 * builds an adapter from the shared user preferences, runs it in a WebServiceCall task on a
 * single-thread executor, and waits up to 190 seconds. If the wait times out, the pool is shut
 * down while the task keeps running. When that task finishes a save or submit to the expense-form
 * paths, it sees the shutdown and reports the outcome through notification as a local notification
 * instead of returning it.
 */
package com.talnerio.mobile.helper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;

import oracle.adfmf.framework.api.AdfmfContainerUtilities;
import oracle.adfmf.framework.api.AdfmfJavaUtilities;
import oracle.adfmf.framework.api.MafNativeLocalNotificationOptions;
import oracle.adfmf.framework.exception.AdfException;
import oracle.adfmf.framework.exception.AdfInvocationRuntimeException;
import oracle.maf.api.dc.ws.rest.RestServiceAdapter;
import oracle.maf.api.dc.ws.rest.RestServiceAdapterFactory;

public class WebServiceHelper {

  /**
   * Private so the class is used only through its static methods.
   */
  private WebServiceHelper() {

  }
  
  /**
   * Sends the payload as a JSON body and returns the response text or an error message, or null
   * when no user preferences are set.
   */
  public static String invokeRestService(String requestType, String requestURI, String payload) throws Exception {
    return webServiceCall(requestType, requestURI, payload, null, "application/json");
  }

  /**
   * Sends no body; the list is joined into the query string by formUrlParameter, so it must not be
   * null here.
   */
  public static String invokeRestService(String requestType, String requestURI, List <String> arrUrlParameters) throws Exception {
    return webServiceCall(requestType, requestURI, null, arrUrlParameters, "application/json");
  }
  
  /**
   * Only "application/xml", in any case, switches the Content-Type away from JSON.
   */
  public static String invokeRestService(String requestType, String requestURI, String payload, String contentType) throws Exception {
    return webServiceCall(requestType, requestURI, payload, null, contentType);
  }

  /**
   * Appends "&" after every item, including the last, with no encoding: ["a=1","b=2"] gives
   * "a=1&b=2&" and an empty list gives "".
   */
  public static String formUrlParameter(List <String> urlParameters){
    StringBuilder sbUrlParameter = new StringBuilder();
    for(int i = 0; i < urlParameters.size(); i++){
      sbUrlParameter.append(urlParameters.get(i) + "&");      
    }
    return sbUrlParameter.toString();
  }
  
  /**
   * @param is inputStream return from a rest service 
   * @throws IOException 
   */
  public static String getStringFromInputStream(InputStream is) throws IOException {
      // Returns null for a null stream or any failure while reading; otherwise each line is
      // followed by "\r", so lines "x" and "y" give "x\ry\r".
      if (is != null) {
          BufferedReader bufferResponse = new BufferedReader(new InputStreamReader(is));
          try {
            StringBuffer sTempString = new StringBuffer();
            String line;
            while ((line = bufferResponse.readLine()) != null) {
              sTempString.append(line); 
              sTempString.append("\r"); 
            }
            return sTempString.toString();
          } catch (Exception e){
            return null;
          } finally {
              // Closing the reader also closes the stream on both paths; an IOException from close
              // itself reaches the caller.
              bufferResponse.close();
          }
      } else {
          return null;
      }
  }

  private static void logTimer(String methodName, String sTime){
    LoggingHelper.createLog(Level.INFO, WebServiceHelper.class, methodName, sTime);
  }
  
  /**
   * @param requestType HTTP request method
   * @param requestURI resource location
   * @param payload request body, can be null if arrUrlParameters is not null
   * @param arrUrlParameters required when sending data through url, can be null if payload is not null
   * @param contentType "application/xml" sends XML, anything else sends JSON
   * @return response of the rest service or a message if an error occurred
   * @throws Exception 
   */
  private static String webServiceCall(String requestType, String requestURI, String payload, List <String> arrUrlParameters, String contentType) throws Exception {
    // Each call gets its own pool, so the shutdown flag is seen only by this call's task.
    final ExecutorService pool = Executors.newSingleThreadExecutor();
    String sServiceResponse = null;
    RestServiceAdapter restServiceAdapter = null;
    // When the EL-bound shared preferences resolve to null, no request is made and null is
    // returned.
    Map <String,String> oUserData = (Map <String,String>)AdfmfJavaUtilities.getELValue("#{UserData.sharedPreference}");
    if(oUserData != null){
      RestServiceAdapterFactory factory = RestServiceAdapterFactory.newFactory();
      restServiceAdapter = factory.createRestServiceAdapter();
      restServiceAdapter.clearRequestProperties();
      restServiceAdapter.setConnectionName("Aires");
      restServiceAdapter.setRequestMethod(requestType);
      restServiceAdapter.setRetryLimit(1);
      restServiceAdapter.addRequestProperty("Accept", "application/json; charset=UTF-8");
      if(contentType.equalsIgnoreCase("application/xml")){
        restServiceAdapter.addRequestProperty("Content-Type", "application/xml");        
      } else {
        restServiceAdapter.addRequestProperty("Content-Type", "application/json");
      }
      // The session cookie is added only when ValidationHelper.nullCheck passes for the
      // "sessionId" key.
      if (ValidationHelper.nullCheck(oUserData, "sessionId")) {
        restServiceAdapter.addRequestProperty("Cookie", "JSESSIONID=" + oUserData.get("sessionId").toString());
      }
     WebServiceCall task = new WebServiceCall(restServiceAdapter, payload, arrUrlParameters, requestURI);
        System.out.println("Submitting Task ..." + requestURI);
        // Must be set before submit, because call() reads pool.isShutdown() to tell whether the
        // caller is still waiting.
        task.pool = pool;
        Future<?> future = pool.submit(task);
        System.out.println(new Date()+ "Initiating Web Service Call");

        System.out.println("Let's wait for the response......");
        try {
          // Blocks up to 190 seconds; an ExecutionException or interrupt is not caught here and
          // propagates to the caller.
          Object webServiceResponse = future.get(190L, TimeUnit.SECONDS);
          System.out.println("Response Received : " + new Date() + " --> " + webServiceResponse);
            sServiceResponse = webServiceResponse.toString();
        } catch (TimeoutException e) {
          System.out.println("Time out Exception");
          sServiceResponse = "It appears your internet connection is very weak. Please check your connection and  try again later.";
        } finally {
          // shutdown() does not stop a running task; a task that outlived the timeout therefore
          // sees isShutdown() as true and can fall back to a notification.
          pool.shutdown();
        }
    }
    return sServiceResponse;
  }
 
  public static String getCurrentFeatureId()
     {
         String sFeatureId = AdfmfJavaUtilities.getFeatureId();
         return sFeatureId;
     }
  
  /**
   * Runs one prepared request on the pool thread and maps the HTTP status or exception to the
   * string the caller receives.
   */
  private static class WebServiceCall implements Callable {
     private RestServiceAdapter restServiceAdapter = null;
     private String sPayload = null;
    private List <String> arrUrlParameters = null;
    private String requestURI = null;
    /**
     * Set by webServiceCall after construction; its shutdown state marks that the caller stopped
     * waiting.
     */
    private ExecutorService pool = null;
    
    public WebServiceCall(RestServiceAdapter restServiceAdapter, String sPayload, List <String> arrUrlParameters, String requestURI) {
      this.restServiceAdapter = restServiceAdapter;
      this.sPayload = sPayload;
      this.arrUrlParameters = arrUrlParameters;
      this.requestURI = requestURI;
    }
        @Override
        public String call() {
            String sResponse = null;
            Integer status = null;
            String sServiceResponse = null;
            try {
              // A non-null payload is sent to requestURI unchanged; otherwise the parameters
              // become a query and an empty body is sent, so "/x" with ["id=5"] becomes
              // "/x?id=5&".
              if (sPayload != null) {
                restServiceAdapter.setRequestURI(requestURI);
                sResponse = restServiceAdapter.send(sPayload);
              } else {
                String urlParameters = WebServiceHelper.formUrlParameter(arrUrlParameters);
                restServiceAdapter.setRequestURI(requestURI + "?" +urlParameters);
                sResponse = restServiceAdapter.send("");
              }
              status = restServiceAdapter.getResponseStatus();
              System.out.println(status);
              // Only 200 and 500 set a value; any other status returned without an exception
              // yields null.
              if(status == 200){
                // the caller has stopped waiting, so report the result through a local notification
                if(pool.isShutdown()){
                  WebServiceHelper.notification(restServiceAdapter);
                  return null;
                }
                sServiceResponse = sResponse;
              } else if(status == 500){
                sServiceResponse = "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Northwind rep.";                
              }
              LoggingHelper.createLog(Level.INFO, WebServiceHelper.class, "webServiceCall", "++++ Response Code  " + status);
              return sServiceResponse;
            } catch (IOException ioe){
              sServiceResponse = "It appears your internet connection is very weak. Please check your connection and  try again later.";                
              LoggingHelper.createLog(Level.INFO, WebServiceHelper.class, "webServiceCall", "++++ Response Code  " + status);
              return sServiceResponse; 
            } catch (AdfInvocationRuntimeException adf){
              // The status is read again because the exception skipped the earlier read; only 401
              // is mapped, others return null.
              status = restServiceAdapter.getResponseStatus();
              if(status == 401){
                if(pool.isShutdown()){
                  WebServiceHelper.notification(restServiceAdapter);
                  return null;
                }
                sServiceResponse = "Unauthorized access to Aires iPhone functionality!";                                
              } 
              LoggingHelper.createLog(Level.INFO, WebServiceHelper.class, "webServiceCall", "++++ Response Code  " + status);
              return sServiceResponse;         
            } catch (AdfException ae){
              // A 500 gets the processing-error text and any other status the weak-connection
              // text.
              status = restServiceAdapter.getResponseStatus();
              if(status == 500){
                sServiceResponse = "Something went wrong while processing the request. If you need immediate assistance, please reach out to your Northwind rep.";                
              }  else {
                sServiceResponse = "It appears your internet connection is very weak. Please check your connection and  try again later.";                
              }
              LoggingHelper.createLog(Level.INFO, WebServiceHelper.class, "webServiceCall", "++++ Response Code  " + status);
              return sServiceResponse;                
            }
        }
    }
  
    
  private static void notification(RestServiceAdapter restServiceAdaptor){
    // The URI is compared ignoring case; the query path appends "?" and parameters, so only
    // requests sent with a payload can match.
    if(restServiceAdaptor != null && (restServiceAdaptor.getRequestURI().equalsIgnoreCase("/expenseForm/saveExpenseForm") || restServiceAdaptor.getRequestURI().equalsIgnoreCase("/expenseForm/submitExpenseForm"))){
      String sAlert = "Your Expense form save/submit was failed. Try again later.";
      // Success is reported only for status 200; any other status, including 401, gives the
      // failure text.
      if(restServiceAdaptor.getResponseStatus() == 200){
        sAlert = "Your Expense form save/submit was Successful.";
      }
      MafNativeLocalNotificationOptions options = new MafNativeLocalNotificationOptions();
      options.setAlert(sAlert);
      options.setTitle("Northwind");
      Date date = new Date();
      DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
      String notificationDate = dateFormat.format(date);
      // Seconds are cleared after formatting, so the log keeps the exact time while the
      // notification date uses whole minutes.
      date.setSeconds(0);
      LoggingHelper.createLog(Level.INFO, WebServiceHelper.class, "notification", "++++ Notification added successfully for " + notificationDate);
      // Read with a UTC offset, so the value holds UTC wall-clock time: 14:30:45 on a device at
      // UTC+2 becomes 12:30 with zero seconds.
      LocalDateTime l = LocalDateTime.ofInstant(Instant.ofEpochMilli( date.getTime() ), ZoneOffset.UTC);
      options.setDate(l );
      options.setSound("SYSTEM_DEFAULT");
      options.setVibration("SYSTEM_DEFAULT");
      AdfmfContainerUtilities.addLocalNotification(options );
    }
  }
}
