/*
 * Response carrying one ShipmentSubServiceObject on top of ErrorResponseObject. It stays null
 * until the setter is called, so callers check for null before use.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.ShipmentSubServiceObject;

public class ShipmentServiceResponseObject extends ErrorResponseObject {
    private ShipmentSubServiceObject shipmentSubServiceObject;

    public void setShipmentSubServiceObject(ShipmentSubServiceObject shipmentSubServiceObject) {
        this.shipmentSubServiceObject = shipmentSubServiceObject;
    }

    public ShipmentSubServiceObject getShipmentSubServiceObject() {
        return shipmentSubServiceObject;
    }
}
