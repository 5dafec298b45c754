/*
 * Writes log records through java.util.logging and sends text or a log-file request to a remote
 * HTTP endpoint. Each online method starts a new maximum-priority thread that URL-encodes its text
 * and calls a synchronized static sender. IO failures are dropped inside the thread, so callers
 * return at once and never see errors.
 */
package com.talnerio.mobile.helper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggingHelper extends Thread 
{

    private LoggingHelper() {
        
    }
    /**
     * Uses logp so that the given class name and method name are recorded as the source instead of
     * being inferred; clazz must not be null.
     */
    public static void createLog(Level logLevel,Class clazz,String methodName,String msg){
        // Logger.getLogger returns the same shared logger for the same name, so every call writes
        // to one logger.
        Logger logger = Logger.getLogger("oracle.adfmf.application");

        logger.logp(logLevel, clazz.getName(), methodName, msg);
    }
    
    public static void createLogOnline(final String value){
       
        Thread thread = new Thread(){
        public void run(){
          try{
            System.out.println("Thread started");
            // The one-argument URLEncoder.encode uses the platform default charset; encoding stops
            // spaces or ampersands in value from breaking the query string.
            sendLog(URLEncoder.encode(value));
          }catch(MalformedURLException exce){
            // failures are ignored
          }
          catch(IOException exce1){
            // failures are ignored
          }
        }
        };
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
                              

    }
    
    /**
     * Being static and synchronized, this method locks on the class, so it runs one request at a
     * time together with the other two senders.
     */
    private synchronized static void sendLog(String value) throws MalformedURLException,IOException{
     HttpURLConnection connection=null;

      URL url = null;
        url = new URL("http://203.0.113.10:70/Logger/email.php/log?value="+value);

      Integer status = null;


      connection = (HttpURLConnection)url.openConnection();
      connection.setRequestMethod("GET");
      // 10000 ms bounds only the connection phase, at 10 seconds; no read timeout is set.
      connection.setConnectTimeout(10000);
      connection.setDoInput(true);
      connection.setDoOutput(true);

      // getResponseCode is the call that sends the request and waits for the reply; without it no
      // request would be made.
      System.out.println(connection.getResponseCode());
  }
    
    public static void createLogOnlineEmail(final String value){
       
        Thread thread = new Thread(){
        public void run(){
          try{
            // Same path as createLogOnline, but the encoded text goes out as the message parameter
            // of a different request.
            sendLogEmail(URLEncoder.encode(value));
          }catch(MalformedURLException exce){
            // failures are ignored
          }
          catch(IOException exce1){
            // failures are ignored
          }
        }
        };
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
                              

    }
    
    private synchronized static void sendLogEmail(String value) throws MalformedURLException,IOException{
     HttpURLConnection connection=null;

      URL url = null;
        url = new URL("http://203.0.113.10:70/Logger/email.php/sendMail?message="+value);

      Integer status = null;

      connection = (HttpURLConnection)url.openConnection();
      connection.setRequestMethod("GET");
      connection.setConnectTimeout(10000);
      connection.setDoInput(true);
      connection.setDoOutput(true);

      System.out.println(connection.getResponseCode());
       
    }
    
    /**
     * Takes no text; it starts a thread that issues a single fixed request with no parameters.
     */
    public static void sendLogFileToEmail(){

        Thread thread = new Thread(){
        public void run(){
          try{
            sendLogFileToEmailThread();
          }catch(MalformedURLException exce){
            // failures are ignored
          }
          catch(IOException exce1){
            // failures are ignored
          }
        }
        };
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();

    }

    private synchronized static void sendLogFileToEmailThread() throws MalformedURLException,IOException{
      HttpURLConnection connection=null;

      URL url = null;
        url = new URL("http://203.0.113.10:70/Logger/email.php/sendMailLogFile");

      Integer status = null;


      connection = (HttpURLConnection)url.openConnection();
      connection.setRequestMethod("GET");
      connection.setConnectTimeout(10000);
      connection.setDoInput(true);
      connection.setDoOutput(true);

      System.out.println(connection.getResponseCode());
    }

}
