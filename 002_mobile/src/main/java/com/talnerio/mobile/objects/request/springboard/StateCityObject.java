/*
 * Pairs a string id with a name under stateCityId and stateCityName. Both start null, and each
 * setter simply replaces the stored value.
 */
package com.talnerio.mobile.objects.request.springboard;

public class StateCityObject {
    private String stateCityId;
    private String stateCityName;


    public void setStateCityId(String stateCityId) {
        this.stateCityId = stateCityId;
    }

    public String getStateCityId() {
        return stateCityId;
    }

    public void setStateCityName(String stateCityName) {
        this.stateCityName = stateCityName;
    }

    public String getStateCityName() {
        return stateCityName;
    }
}
