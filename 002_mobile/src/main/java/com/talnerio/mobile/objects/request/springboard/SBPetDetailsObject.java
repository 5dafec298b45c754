package com.talnerio.mobile.objects.request.springboard;

/**
 * The details of one pet on the moving questionnaire.
 */
public class SBPetDetailsObject {
}
