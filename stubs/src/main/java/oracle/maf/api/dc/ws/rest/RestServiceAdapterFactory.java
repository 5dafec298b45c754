/* Stand-in for the Oracle MAF runtime (the host that loads the app): only the members the app calls. */
package oracle.maf.api.dc.ws.rest;

public class RestServiceAdapterFactory {
    public static RestServiceAdapterFactory newFactory() {
        return new RestServiceAdapterFactory();
    }

    public RestServiceAdapter createRestServiceAdapter() {
        return new RestServiceAdapter();
    }
}
