/*
 * Response pairing a list of sub-services with expense and shipment counts, with the counts kept
 * as strings.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.SubServiceObject;

import java.util.ArrayList;
import java.util.List;

public class SubServiceResponseObject extends ErrorResponseObject {
    /**
     * Both counts default to the text "0" rather than null, so a response whose counts are never
     * set still reads as zero. Parsing them with Integer.parseInt throws on non-numeric text.
     */
    private String expenseCount = "0";
    private String shipmentCount = "0";
    /**
     * The list is empty by default, and the setter replaces it wholesale.
     */
    private List<SubServiceObject> subServicesObject = new ArrayList<>();



    public void setExpenseCount(String expenseCount) {
        this.expenseCount = expenseCount;
    }

    public String getExpenseCount() {
        return expenseCount;
    }

    public void setShipmentCount(String shipmentCount) {
        this.shipmentCount = shipmentCount;
    }

    public String getShipmentCount() {
        return shipmentCount;
    }

    public void setSubServicesObject(List<SubServiceObject> subServicesObject) {
        this.subServicesObject = subServicesObject;
    }

    public List<SubServiceObject> getSubServicesObject() {
        return subServicesObject;
    }
}
