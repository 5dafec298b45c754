/*
 * Holds a locale's name and its format string as a plain bean with getters and setters; neither
 * value is checked or changed.
 */
package com.talnerio.mobile.controller.springboard;

public class LocaleListInfoObject {

    public LocaleListInfoObject() {
    }
    
    private String localeName;
    private String localeFormat;
    
    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public String getLocaleName() {
        return localeName;
    }

    public void setLocaleFormat(String localeFormat) {
        this.localeFormat = localeFormat;
    }

    public String getLocaleFormat() {
        return localeFormat;
    }
}
