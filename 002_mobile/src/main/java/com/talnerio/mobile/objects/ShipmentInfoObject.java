/*
 * Name, phone, email and a date for one party to a shipment, all kept as unvalidated strings. The
 * date is text, so no format is enforced or parsed.
 */
package com.talnerio.mobile.objects;

/**
 * A party to a shipment and the date of its part.
 */
public class ShipmentInfoObject {
    private String name;
    private String phone;
    private String email;
    private String date;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
