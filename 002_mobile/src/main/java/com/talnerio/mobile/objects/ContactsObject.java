package com.talnerio.mobile.objects;

/**
 * A contact of a relocation, with the fields of a contact us contact.
 */
public class ContactsObject extends ContactUsObject {
}
