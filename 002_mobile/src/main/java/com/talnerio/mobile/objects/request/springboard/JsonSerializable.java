/*
 * Declares the single toJson method that AbstractSpringboardRequest implements for the request
 * classes.
 */
package com.talnerio.mobile.objects.request.springboard;

public interface JsonSerializable {
    public String toJson();
}
