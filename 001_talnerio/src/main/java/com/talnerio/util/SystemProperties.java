/*
 * Reads server, JNDI, web proxy, application link, CMS and chat settings from
 * WebAppSystem.properties on the classpath, once, when getInstance is first called, and exposes
 * them through getters and setters. The private constructor runs loadProperties. That method
 * copies keys into fields, builds the http, https, JNDI and web server URLs with buildURL, and
 * works out the production and proxy flags. These URLs and flags are computed only during that
 * load, so later setter calls on hosts, ports or protocols do not rebuild them.
 */
package com.talnerio.util;

import java.io.IOException;
import java.util.Properties;

/*
System Properties Class for the System.
The Properties file is loaded on instantiation (only load once)
*/

public class SystemProperties {
    /**
     * Holds the raw keys from the file. getServerProperties returns this same object, and
     * setServerProperties swaps it out without rereading any field.
     */
    private Properties serverProperties = new Properties();
    private String propertiesFileName  = "WebAppSystem.properties";
    /**
     * The shared instance. It is null until getInstance first runs, or after setSystemProp(null),
     * in which case the next getInstance call reloads the file.
     */
    private static  SystemProperties systemProp = null;

    private String httpHost = null;
    private String httpsPort = null;
    private String httpPort = null;
    private String httpProtocol = null;
    private String httpsProtocol = null;
    /**
     * Built once in loadProperties from the protocol, host and port fields above; httpURL and
     * httpsURL share httpHost.
     */
    private String httpURL = null;
    private String httpsURL = null;

    private String adminUsername = null;
    private String adminPassword = null;

    private String jndiHost = null;
    private String jndiPort = null;
    private String jndiProtocol = null;
    private String jndiURL = null;

    /**
     * These flags are boxed and stay null until loadProperties reaches the flag step. isProduction
     * and isApacheProxyInUse unbox them, so both throw NullPointerException while the flags are
     * null.
     */
    private Boolean isProd = null;
    /**
     * When its key is missing, this defaults to true in production; see the flag rules in
     * loadProperties.
     */
    private Boolean useApacheProxy = null;

    /**
     * Settings for the front web server; apacheURL always uses https, whatever protocol the other
     * URLs use.
     */
    private String apacheHost = null;
    private String apachePort = null;
    private String apacheURL = null;

    //old relonet link
    private String oldRelonetProtocol;
    private String oldRelonetHost;
    private String oldRelonetPort;

    //new relonet link
    private String newRelonetProtocol;
    private String newRelonetHost;
    private String newRelonetPort;
    
    //cms details 
    private String cmsHost;
    private String cmsPort;
    private String cmsUserName;
    private String cmsPassword;
    private String cmsClientUniverseId;    
    private String cmsAuthType;    
    /**
     * Read directly from app.cms.url; it is not built from the CMS host and port fields.
     */
    private String reportURL;
    
    //chat and logging details 
    private String chatApplicationURL;    
    private String logType;    
    

    /**
    * Loads the system properties config parameters
    * from the properties file on the classpath
    */

    private SystemProperties() {
         // Runs on the first getInstance call only; if reading the file fails, every field keeps
         // its default.
         loadProperties();
    }

    private void loadProperties() {
        try {
             // The name is resolved from the classpath root through the class loader.
             serverProperties.load(getClass().getClassLoader().getResourceAsStream(propertiesFileName));
             
             // A key missing from the file leaves its field null; get returns Object, which is why
             // each value is cast.
             httpHost  = (String)serverProperties.get ("server.http.host");
             httpsPort  = (String)serverProperties.get ("server.https.port");
             httpPort  = (String)serverProperties.get ("server.http.port");
             httpProtocol  = (String)serverProperties.get ("server.http.protocol"); 
             httpsProtocol  = (String)serverProperties.get ("server.https.protocol"); 
             //build the https and http urls
             httpsURL = buildURL(httpsProtocol, httpHost, httpsPort);
             // Protocol, host and port must be read before these calls, because buildURL uses the
             // values as they stand at this point.
             httpURL = buildURL(httpProtocol, httpHost, httpPort);

             jndiHost  = (String)serverProperties.get ("server.jndi.host");
             jndiPort  = (String)serverProperties.get ("server.jndi.port");
             // These three values feed jndiURL, which is built just below by the same rule as the
             // http URLs.
             jndiProtocol  = (String)serverProperties.get ("server.jndi.protocol");
             //build the url 
             jndiURL=buildURL(jndiProtocol, jndiHost, jndiPort);

             adminUsername = (String)serverProperties.get ("server.admin.username");
             adminPassword= (String)serverProperties.get ("server.admin.password");

             apacheHost =  serverProperties.getProperty("web.server.host");
             apachePort =  serverProperties.getProperty("web.server.port");
             apacheURL = buildURL("https", apacheHost, apachePort);

             // Proxy flag rules: "Y" or "y" turns the proxy on, and "N" or any other value turns
             // it off. A missing key turns it on, with a warning, when Version is Prod, and
             // otherwise leaves it off with no message.
             String useProxy = serverProperties.getProperty("web.server.proxy.in.use");
             // Version decides isProd: "Prod" in any letter case gives true and anything else
             // gives false. A missing Version prints the banner below and counts as not
             // production.
             String prodOrTest = serverProperties.getProperty("Version");
              
             //if this property is not set, show this warning!
             if(  prodOrTest == null) {
                   System.out.println("###################################################################################");
                   System.out.println("###################################################################################");
                   System.out.println("####### The Property 'Version' Must Be Added To WebAppSystem.properties Now!   ####");
                   System.out.println("####### Valid values for the property 'Version' are <Prod|Test>                ####");
                   System.out.println("###################################################################################");
                   System.out.println("###################################################################################");
             }

             //if string is prod, then its production
             isProd = ("Prod".equalsIgnoreCase(prodOrTest)) ? true:false;
             //if useProxy string = Y is in use (yes), anything else is no
             useApacheProxy = ("Y".equalsIgnoreCase(useProxy)) ? true:false;
             //but if null, for prod DEFAULT is True (use apache proxy)
             if(  useProxy == null && isProd) {
                   //make in use by default
                   useApacheProxy =true;
                   //but we did not get the property - tell them
                   System.out.println("####### The Property 'web.server.proxy.in.use' Must Be Added To WebAppSystem.properties Now!   ####");
                   System.out.println("####### Valid values for the property 'web.server.proxy.in.use' are <Y|N>             #############");
             }

             //old relonet
             oldRelonetHost  = (String)serverProperties.get ("app.oldRelonet.host");
             oldRelonetPort  = (String)serverProperties.get ("app.oldRelonet.port");
             oldRelonetProtocol  = (String)serverProperties.get ("app.oldRelonet.protocol");

             //new relonet             
             newRelonetHost  = (String)serverProperties.get ("app.newRelonet.host");
             newRelonetPort  = (String)serverProperties.get ("app.newRelonet.port");
             newRelonetProtocol  = (String)serverProperties.get ("app.newRelonet.protocol");
             //cms
             cmsHost   = (String)serverProperties.get ("app.cms.host");
             cmsPort   = (String)serverProperties.get ("app.cms.port");
             cmsUserName = (String)serverProperties.get ("app.cms.userName");
             cmsPassword = (String)serverProperties.get ("app.cms.password");
             cmsClientUniverseId   = (String)serverProperties.get ("app.cms.client.universeId");  
             cmsAuthType   = (String)serverProperties.get ("app.cms.authType");  
             reportURL = (String)serverProperties.get ("app.cms.url");             
             // Chat details 
             chatApplicationURL = (String)serverProperties.get("app.chat.url");
             logType =  (String)serverProperties.get ("app.digitalfootprint.logType");
             // Printed on every load, so the old link host appears in standard output whenever the
             // instance is first created.
             System.out.println("oldRelonetHost: " + oldRelonetHost);             
        
    }
    catch (IOException ex)
    {
            // A failed read is only reported. The instance is still returned, with both flags null
            // and every value field null.
            System.out.println("######## Exception Loading "+propertiesFileName +" Make sure its on the CLASSPATH!");
            ex.printStackTrace();
    }

   }
   
   //util
   private String buildURL(String protocol, String host, String port) {
        StringBuilder sb =  new StringBuilder();
        sb.append(protocol).append("://").append(host);
        if(port != null && port.length() > 0 ) {
             sb.append(":").append(port);
        }
        return sb.toString();
   }


   public static SystemProperties getInstance() {
      // The instance is built on the first call only; later calls return the cached one without
      // rereading the file.
      if (systemProp == null) {
            systemProp = new SystemProperties();
      }
      return systemProp;

   }
   
   
   //true if server is production environment
   public boolean isProduction() {
       return this.isProd;
   }

   //true if webserver proxy is in use
   public boolean isApacheProxyInUse() {
       return this.useApacheProxy;
   }

   public String getHttpHostName() {
       return this.httpHost;
   }

   //uses the https port
   public String getHttpPort() {
       // Returns the https port; the plain http port comes from getHttpPort1.
       return this.httpsPort;
   }

   public String getHttpsProtocol() {
       return this.httpsProtocol;
   }

   public String getJndiHostName() {
       return this.jndiHost;
   }
   
   public String getJndiPort() {
       return this.jndiPort;
   }

   public String getJndiProtocol() {
       return this.jndiProtocol;
   }

   //gets secure HTTP URL
   public String getHttpURL() {
       // Returns the https URL; the plain URL comes from getHttpURL(true) or getHttpURL1.
       return this.httpsURL;
   }

   //get plain(no SSL) http URL
   public String getHttpURL(boolean noSSL) {
       // true returns httpURL and false returns httpsURL, so the false case matches getHttpURL().
       if( noSSL)  {
            return this.httpURL;
       }
       else {
            return this.httpsURL;
       }
   }

   //gets JNDI URL
   public String getJndiURL() {
       return this.jndiURL;
   }

   public String getAdminUserName() {
       return this.adminUsername;
   }

   public String getAdminPassword() {
       return this.adminPassword;
   }

   //below are if apache proxy is in use

   public String getApacheHost() {
       return this.apacheHost;
   }

   public String getApachePort() {
       return this.apachePort;
   }

   //returns apache url
   public String getApacheURL() {
       return this.apacheURL;
   }

   //methods to getOldRelonetProtocol(), getOldRelonetHost() and getOldRelonetPort() 
   public String getOldRelonetProtocol(){
         return oldRelonetProtocol;
   }
   
   public String getOldRelonetHost(){
       return oldRelonetHost;
   }

   public String getOldRelonetPort(){
         return oldRelonetPort;
   }
   
   public String getNewRelonetProtocol(){
         return newRelonetProtocol;
   }
   
   public String getNewRelonetHost(){
       return  newRelonetHost;
   }

   public String getNewRelonetPort(){
        return newRelonetPort;
   }

    public void setServerProperties(Properties serverProperties) {
        // Replacing the Properties object leaves every field as it was loaded, because nothing is
        // reread.
        this.serverProperties = serverProperties;
    }

    public Properties getServerProperties() {
        return serverProperties;
    }

    public void setPropertiesFileName(String propertiesFileName) {
        // Changing the name after construction has no effect unless a new instance loads, because
        // loadProperties is called only from the constructor.
        this.propertiesFileName = propertiesFileName;
    }

    public String getPropertiesFileName() {
        return propertiesFileName;
    }

    public static void setSystemProp(SystemProperties systemProp) {
        // Replaces the shared instance that getInstance returns; null makes the next call build
        // and load a new one.
        SystemProperties.systemProp = systemProp;
    }

    public void setHttpHost(String httpHost) {
        // Changes only the host; httpURL and httpsURL keep the values built at load time.
        this.httpHost = httpHost;
    }

    public void setHttpsPort(String httpsPort) {
        this.httpsPort = httpsPort;
    }

    public void setHttpPort(String httpPort) {
        this.httpPort = httpPort;
    }

    /**
     * Returns the plain http port, unlike getHttpPort, which returns the https port.
     */
    public String getHttpPort1() {
        return httpPort;
    }

    public void setHttpProtocol(String httpProtocol) {
        this.httpProtocol = httpProtocol;
    }

    public String getHttpProtocol() {
        return httpProtocol;
    }

    public void setHttpsProtocol(String httpsProtocol) {
        this.httpsProtocol = httpsProtocol;
    }


    public void setHttpURL(String httpURL) {
        this.httpURL = httpURL;
    }

    /**
     * Returns the plain http URL, the same value as getHttpURL(true).
     */
    public String getHttpURL1() {
        return httpURL;
    }

    public void setHttpsURL(String httpsURL) {
        // Changes only the stored https URL, which getHttpURL() and getHttpURL(false) then return.
        this.httpsURL = httpsURL;
    }

    public void setAdminUsername(String adminUsername) {
        this.adminUsername = adminUsername;
    }

    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    public void setJndiHost(String jndiHost) {
        this.jndiHost = jndiHost;
    }

    public void setJndiPort(String jndiPort) {
        this.jndiPort = jndiPort;
    }

    public void setJndiProtocol(String jndiProtocol) {
        this.jndiProtocol = jndiProtocol;
    }


    public void setJndiURL(String jndiURL) {
        this.jndiURL = jndiURL;
    }

    public void setIsProd(Boolean isProd) {
        // Passing null here makes isProduction throw NullPointerException when it unboxes the
        // flag.
        this.isProd = isProd;
    }

    public Boolean getIsProd() {
        // Returns the boxed flag, which can be null, unlike isProduction.
        return isProd;
    }

    public void setUseApacheProxy(Boolean useApacheProxy) {
        // Passing null here makes isApacheProxyInUse throw NullPointerException in the same way.
        this.useApacheProxy = useApacheProxy;
    }

    public Boolean getUseApacheProxy() {
        return useApacheProxy;
    }

    public void setApacheHost(String apacheHost) {
        // Does not rebuild apacheURL; update that separately with setApacheURL.
        this.apacheHost = apacheHost;
    }

    public void setApachePort(String apachePort) {
        this.apachePort = apachePort;
    }

    public void setApacheURL(String apacheURL) {
        this.apacheURL = apacheURL;
    }

    public void setOldRelonetProtocol(String oldRelonetProtocol) {
        this.oldRelonetProtocol = oldRelonetProtocol;
    }

    public void setOldRelonetHost(String oldRelonetHost) {
        this.oldRelonetHost = oldRelonetHost;
    }

    public void setOldRelonetPort(String oldRelonetPort) {
        this.oldRelonetPort = oldRelonetPort;
    }

    public void setNewRelonetProtocol(String newRelonetProtocol) {
        this.newRelonetProtocol = newRelonetProtocol;
    }

    public void setNewRelonetHost(String newRelonetHost) {
        this.newRelonetHost = newRelonetHost;
    }

    public void setNewRelonetPort(String newRelonetPort) {
        this.newRelonetPort = newRelonetPort;
    }

    public void setCmsHost(String cmsHost) {
        this.cmsHost = cmsHost;
    }

    public String getCmsHost() {
        return cmsHost;
    }

    public void setCmsPort(String cmsPort) {
        this.cmsPort = cmsPort;
    }

    public String getCmsPort() {
        return cmsPort;
    }

    public void setCmsUserName(String cmsUserName) {
        this.cmsUserName = cmsUserName;
    }

    public String getCmsUserName() {
        return cmsUserName;
    }

    public void setCmsPassword(String cmsPassword) {
        this.cmsPassword = cmsPassword;
    }

    public String getCmsPassword() {
        return cmsPassword;
    }

    public void setCmsClientUniverseId(String cmsClientUniverseId) {
        this.cmsClientUniverseId = cmsClientUniverseId;
    }

    public String getCmsClientUniverseId() {
        return cmsClientUniverseId;
    }

    public void setCmsAuthType(String cmsAuthType) {
        this.cmsAuthType = cmsAuthType;
    }

    public String getCmsAuthType() {
        return cmsAuthType;
    }

    public void setReportURL(String reportURL) {
        this.reportURL = reportURL;
    }

    public String getReportURL() {
        return reportURL;
    }

    public void setChatApplicationURL(String chatApplicationURL) {
        this.chatApplicationURL = chatApplicationURL;
    }

    public String getChatApplicationURL() {
        return chatApplicationURL;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getLogType() {
        return logType;
    }
}
