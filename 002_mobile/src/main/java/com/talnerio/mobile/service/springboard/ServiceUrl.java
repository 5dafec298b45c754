package com.talnerio.mobile.service.springboard;

import com.talnerio.mobile.helper.StringHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Utility class that is used to build a service url using resource path and parameters
 */
public final class ServiceUrl {

    /**
     * fromResource makes sure this is never null or empty, and it is never reassigned after
     * construction.
     */
    private String resource;
    /**
     * A repeated name replaces the earlier value. Query order follows HashMap iteration, not
     * insertion.
     */
    private Map<String, String> parameters = new HashMap<>();

    /**
     * Create a new service request URL from a resource path
     *
     * @param resource  the url to append resource parameters to
     * @return  the new service URL object to append resource parameter
     */
    public static ServiceUrl fromResource(String resource) {
        // This rejects an empty path, so every URL starts with a resource.
        if (StringHelper.isNullOrEmpty(resource)) {
            throw new IllegalArgumentException("Resource must be provided");
        }

        return new ServiceUrl(resource);
    }

    /**
     * Constructs a new URL holder for a given service resource
     *
     * @param resource  the service resource
     */
    private ServiceUrl(String resource) {
        this.resource = resource;
    }

    /**
     * Add a new parameter to the service URL
     *
     * @param name      the name of the parameter (the trailing = is optional)
     * @param value     the value for the parameter
     * @return  the service url helper object
     */
    public ServiceUrl withParameter(String name, String value) {
        // A parameter can never be sent blank: a null or empty name or value throws here.
        if (StringHelper.isNullOrEmpty(name)
            || StringHelper.isNullOrEmpty(value)) {
            throw new IllegalArgumentException("Parameter name and value must be provided");
        }

        parameters.put(name, value);

        // This returns the same instance so calls can be chained.
        return this;
    }

    /**
     * Build and return the service function including resource and parameters
     *
     * @return the constructed service URL
     */
    public String getUrl() {
        // "?" is always appended, even when there are no parameters.
        String url = resource.concat("?");

        // For example, {"a=":"1","b":"2"} joins to "a=1&b=2", though the order can differ.
        String params = parameters.entrySet()
                                  .stream()
                                  .map(entry -> {
                                      String q = entry.getKey();
                                      // names may be given with or without the trailing '='
                                      if (!q.endsWith("=")) {
                                          q = q.concat("=");
                                      }

                                      return q.concat(entry.getValue());
                                  })
                                  .collect(Collectors.joining("&"));

        return url.concat(params);
    }
}
