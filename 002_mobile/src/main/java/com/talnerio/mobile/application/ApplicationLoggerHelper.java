/*
 * Sends log text to a fixed remote HTTP endpoint without blocking the caller. Each public method
 * URL-encodes its argument and starts a new thread at maximum priority. That thread calls a
 * private synchronized sender, which puts the text into the query string of a GET request and
 * prints the response code to standard output. Both senders share the class lock, so at most one
 * request from this helper is in flight at a time, and later calls wait their turn on their own
 * threads.
 */
package com.talnerio.mobile.application;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class ApplicationLoggerHelper {
    
    private ApplicationLoggerHelper() {
    }
    
    /**
     * Returns at once, and the caller never learns whether the request went out, because both
     * checked exceptions are caught inside the thread and dropped. Encoding the value first keeps
     * characters such as spaces and ampersands from breaking the query string.
     */
    public static void createLogOnline(final String value) {
        Thread thread = new Thread() {
            @Override public void run() {
                    try {
                        ApplicationLoggerHelper.sendLog(URLEncoder.encode(value));
                    } 
                    catch (MalformedURLException e) {
                                                    
                    }
                    catch (IOException e) {
                                                    
                    } 
                }
        };
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();  	   
    }
    
    /**
     * The connection is only made when getResponseCode runs, and that call blocks until the server
     * answers. The 10000 ms limit applies to connecting only, not to reading, and this thread
     * holds the class lock the whole time.
     */
    private static synchronized void sendLog(String value) throws MalformedURLException, IOException {
        URL url = null;
        Integer rc = null;
        HttpURLConnection httpConn = null;
        
                url = new URL("http://203.0.113.10:70/Logger/email.php/log?value=" + value);
                httpConn = (HttpURLConnection) url.openConnection();
                httpConn.setRequestMethod("GET");
                httpConn.setConnectTimeout(10000);
                httpConn.setDoInput(true);
                httpConn.setDoOutput(true);
        // This call sends the request and waits for the status line; its result is printed and
        // then discarded.
        System.out.println(httpConn.getResponseCode());
    }
    
    /**
     * Follows the same flow as createLogOnline, but routes through sendLogEmail, which sends the
     * encoded text as the message parameter to a different path.
     */
    public static void createLogOnlineEmail(final String value) {
        Thread thread = new Thread() {
            @Override public void run() {
                    try {
                        ApplicationLoggerHelper.sendLogEmail(URLEncoder.encode(value));
                    } 
                    catch (MalformedURLException e) {
                                                    
                    }
                    catch (IOException e) {
                                                    
                    } 
                }
        };
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();  	   
    }
    
    /**
     * Shares the class lock with sendLog, so an email request and a log request never run at the
     * same time.
     */
    private static synchronized void sendLogEmail(String value) throws MalformedURLException, IOException {
        URL url = null;
        Integer rc = null;
        HttpURLConnection httpConn = null;
        
                url = new URL("http://203.0.113.10:70/Logger/email.php/sendMail?message=" + value);
                httpConn = (HttpURLConnection) url.openConnection();
                httpConn.setRequestMethod("GET");
                httpConn.setConnectTimeout(10000);
                httpConn.setDoInput(true);
                httpConn.setDoOutput(true);
        System.out.println(httpConn.getResponseCode());
    }
}
