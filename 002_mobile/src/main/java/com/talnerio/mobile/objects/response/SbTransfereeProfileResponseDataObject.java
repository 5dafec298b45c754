/*
 * Response gathering a transferee profile with its reference lists: state codes, country codes,
 * currencies and preferred pronouns. It extends ErrorResponseObject, so error details travel in
 * the same object. Each setter stores the given reference and each getter returns it unchanged,
 * and nothing is copied, merged or checked.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.springboard.CountryCodeInfoObject;
import com.talnerio.mobile.objects.springboard.CurrencyObject;
import com.talnerio.mobile.objects.springboard.PreferredPronounsObject;
import com.talnerio.mobile.objects.springboard.SbTransfereeProfileInfoObject;
import com.talnerio.mobile.objects.springboard.StateCodesInfoObject;

import java.util.List;

public class SbTransfereeProfileResponseDataObject extends ErrorResponseObject {

    /**
     * This is the same profile type that LoginResponseObject carries. It is null until set.
     */
    private SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject;
    /**
     * None of the four lists has an initializer, unlike several other response types. Each getter
     * returns null rather than an empty list until its setter is called, so check for null before
     * iterating.
     */
    private List<StateCodesInfoObject> stateCodesInfoObject;
    private List<CountryCodeInfoObject> countryCodeInfoObject;
    private List<CurrencyObject> currencyObject;
    private List<PreferredPronounsObject> preferredPronounsObject;

    public void setSbTransfereeProfileInfoObject(SbTransfereeProfileInfoObject sbTransfereeProfileInfoObject) {
        this.sbTransfereeProfileInfoObject = sbTransfereeProfileInfoObject;
    }

    public SbTransfereeProfileInfoObject getSbTransfereeProfileInfoObject() {
        return sbTransfereeProfileInfoObject;
    }

    public void setStateCodesInfoObject(List<StateCodesInfoObject> stateCodesInfoObject) {
        this.stateCodesInfoObject = stateCodesInfoObject;
    }

    public List<StateCodesInfoObject> getStateCodesInfoObject() {
        return stateCodesInfoObject;
    }

    public void setCountryCodeInfoObject(List<CountryCodeInfoObject> countryCodeInfoObject) {
        this.countryCodeInfoObject = countryCodeInfoObject;
    }

    public List<CountryCodeInfoObject> getCountryCodeInfoObject() {
        return countryCodeInfoObject;
    }

    public void setCurrencyObject(List<CurrencyObject> currencyObject) {
        this.currencyObject = currencyObject;
    }

    public List<CurrencyObject> getCurrencyObject() {
        return currencyObject;
    }

    public void setPreferredPronounsObject(List<PreferredPronounsObject> preferredPronounsObject) {
        this.preferredPronounsObject = preferredPronounsObject;
    }

    public List<PreferredPronounsObject> getPreferredPronounsObject() {
        return preferredPronounsObject;
    }


}
