/*
 * Response that bundles a list of SbTaskInfoObject entries with a separate list of
 * SbServiceInfoObject entries, so one reply can carry tasks and services together.
 */
package com.talnerio.mobile.objects.response.springboard;

import com.talnerio.mobile.objects.response.ErrorResponseObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;
import com.talnerio.mobile.objects.springboard.SbTaskInfoObject;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class SbTaskListResponseObject extends ErrorResponseObject {

    private List<SbTaskInfoObject> sbTaskInfoObject;
    private List<SbServiceInfoObject> servicesList;
}
