package com.talnerio.mobile.objects.subservice;

import com.talnerio.mobile.objects.ContactUsObject;

/**
 * A service provider contact, with the fields of a contact us contact.
 */
public class ContactObject extends ContactUsObject {
}
