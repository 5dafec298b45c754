/*
 * Holds a list of notification objects, a hasNotifications flag and one service info object for
 * binding. The setters only store values and fire no change events, unlike the notifying setters
 * in ExpensesBB.
 */
package com.talnerio.mobile.bb.springboard;

import com.talnerio.mobile.objects.request.springboard.SbNotificationObject;
import com.talnerio.mobile.objects.springboard.SbServiceInfoObject;

import java.util.List;

public class NotificationsBB extends AbstractChangeBB{
    private List<SbNotificationObject> sbNotificationObjects;
    private boolean hasNotifications;
    private SbServiceInfoObject sbServiceInfoObject;

    public void setSbNotificationObjects(List<SbNotificationObject> sbNotificationObjects) {
        this.sbNotificationObjects = sbNotificationObjects;
    }

    public List<SbNotificationObject> getSbNotificationObjects() {
        return sbNotificationObjects;
    }

    /**
     * Stored on its own and not derived from sbNotificationObjects, so callers keep the flag and
     * the list in step.
     */
    public void setHasNotifications(boolean hasNotifications) {
        this.hasNotifications = hasNotifications;
    }

    public boolean isHasNotifications() {
        return hasNotifications;
    }

    public void setSbServiceInfoObject(SbServiceInfoObject sbServiceInfoObject) {
        this.sbServiceInfoObject = sbServiceInfoObject;
    }

    public SbServiceInfoObject getSbServiceInfoObject() {
        return sbServiceInfoObject;
    }
}
