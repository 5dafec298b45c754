/*
 * Implements the framework's feature lifecycle hooks for activation and deactivation; both are
 * empty, so the feature runs no code at those points.
 */
package com.talnerio.mobile.featurelistener;

import oracle.adfmf.feature.LifeCycleListener;

public class CheckListListener implements LifeCycleListener {
    public CheckListListener() {
        super();
    }

    public void activate() {
    }

    public void deactivate() {
    }
}
