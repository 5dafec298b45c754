/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.maf.api.dc.ws.rest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.adfmf.framework.exception.AdfInvocationRuntimeException;

/**
 * Sends real HTTP to the URL of its connection, taken from the setting maf.connection.&lt;name&gt;,
 * followed by the request URI. A 401 reply throws AdfInvocationRuntimeException; any other reply
 * is returned with its status kept for getResponseStatus().
 */
public class RestServiceAdapter {
    private final Map<String, String> requestProperties = new LinkedHashMap<>();
    private String connectionName;
    private String requestMethod = "GET";
    private String requestURI = "";
    private int retryLimit;
    private int responseStatus;

    public void clearRequestProperties() {
        requestProperties.clear();
    }

    public void addRequestProperty(String name, String value) {
        requestProperties.put(name, value);
    }

    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setRequestURI(String requestURI) {
        this.requestURI = requestURI;
    }

    public String getRequestURI() {
        return requestURI;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public String send(String body) throws IOException {
        // The URL comes from a system property here, whereas MAF takes the connection's URL from
        // the app's connections.xml.
        String base = System.getProperty("maf.connection." + connectionName);
        if (base == null) {
            throw new IOException("no URL for the connection " + connectionName + " (setting maf.connection." +
                                  connectionName + ")");
        }
        // Only one attempt is made: retryLimit is stored but never read, whereas MAF retries a
        // failed request up to that limit.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + requestURI).openConnection();
        connection.setRequestMethod(requestMethod);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(60000);
        requestProperties.forEach(connection::setRequestProperty);
        if (body != null && !body.isEmpty()) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        responseStatus = connection.getResponseCode();
        InputStream in = responseStatus < 400 ? connection.getInputStream() : connection.getErrorStream();
        String reply = read(in);
        if (responseStatus == 401) {
            throw new AdfInvocationRuntimeException("401 " + reply);
        }
        return reply;
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
