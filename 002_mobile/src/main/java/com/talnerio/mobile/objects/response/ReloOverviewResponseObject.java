/*
 * Response wrapping a single ReloOverviewObject on top of ErrorResponseObject. The object is null
 * until setReloOverviewObject is called.
 */
package com.talnerio.mobile.objects.response;

import com.talnerio.mobile.objects.ReloOverviewObject;

public class ReloOverviewResponseObject extends ErrorResponseObject {
    private ReloOverviewObject reloOverviewObject;

    public void setReloOverviewObject(ReloOverviewObject reloOverviewObject) {
        this.reloOverviewObject = reloOverviewObject;
    }

    public ReloOverviewObject getReloOverviewObject() {
        return reloOverviewObject;
    }
}
