/*
 * One tenancy of a property: tenant, lease start and end, rent and its currency. Dates and rent
 * are strings, so nothing checks that the end follows the start or that the rent is a number; the
 * rent pairs with the currency.
 */
package com.talnerio.mobile.objects.subservice;

/**
 * One tenancy of a managed property.
 */
public class TenancyHistoryObject {
    private String tenant;
    private String leaseStartDate;
    private String leaseEndDate;
    private String rent;
    private String currency;

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setLeaseStartDate(String leaseStartDate) {
        this.leaseStartDate = leaseStartDate;
    }

    public String getLeaseStartDate() {
        return leaseStartDate;
    }

    public void setLeaseEndDate(String leaseEndDate) {
        this.leaseEndDate = leaseEndDate;
    }

    public String getLeaseEndDate() {
        return leaseEndDate;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getRent() {
        return rent;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }
}
