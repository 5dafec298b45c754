/*
 * Holds no calls; its private constructor only blocks instantiation.
 */
package com.talnerio.mobile.service.springboard;

public class LocaleService extends AbstractSpringboardService {
    private LocaleService() {}
}
