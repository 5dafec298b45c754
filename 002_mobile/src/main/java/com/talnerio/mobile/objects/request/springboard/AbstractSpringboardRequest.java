/*
 * Implements toJson for its subclasses by passing the whole instance to Utils.getString.
 */
package com.talnerio.mobile.objects.request.springboard;

import com.talnerio.mobile.util.Utils;

public abstract class AbstractSpringboardRequest implements JsonSerializable {
    public String toJson(){
        return Utils.getString(this);
    }
}
