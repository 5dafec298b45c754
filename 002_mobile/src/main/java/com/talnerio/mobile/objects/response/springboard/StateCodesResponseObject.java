/*
 * Response wrapper that holds a list of StateCodesInfoObject entries, with a Lombok-generated
 * getter and setter over ErrorResponseObject.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.StateCodesInfoObject;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class StateCodesResponseObject extends ErrorResponseObject {
    private List<StateCodesInfoObject> stateCodesInfoObject;
}
