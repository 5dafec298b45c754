/*
 * Implements the framework's feature lifecycle hooks; only activation does anything, writing one
 * trace entry to the application logger, while deactivation is empty.
 */
package com.talnerio.mobile.featurelistener;

import com.talnerio.mobile.application.LifeCycleListenerImpl;

import java.util.logging.Level;

import oracle.adfmf.feature.LifeCycleListener;
import oracle.adfmf.util.Utility;
import oracle.adfmf.util.logging.Trace;

public class ContactUsListener implements LifeCycleListener {
    public ContactUsListener() {
        super();
    }

    public void activate() {
        // The entry is logged at SEVERE level and names LifeCycleListenerImpl and "activate" as
        // its source, so it is filed under that class rather than this listener.
        Trace.log(Utility.ApplicationLogger, Level.SEVERE, LifeCycleListenerImpl.class, "activate","!!!!!!!!!!Feature Activate!!!!!!!!!!");
    }

    public void deactivate() {
    }
}
