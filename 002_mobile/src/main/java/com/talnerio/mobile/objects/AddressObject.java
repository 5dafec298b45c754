/*
 * A mutable bean of five string fields for a postal address, each with a plain getter and setter.
 * Nothing is validated or defaulted, so an unset field reads as null.
 */
package com.talnerio.mobile.objects;

/**
 * A postal address.
 */
public class AddressObject {
    private String street;
    private String city;
    private String state;
    /**
     * The zip is kept as text, so leading zeros and postal codes that are not numbers survive
     * unchanged.
     */
    private String zip;
    private String country;

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreet() {
        return street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getZip() {
        return zip;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
