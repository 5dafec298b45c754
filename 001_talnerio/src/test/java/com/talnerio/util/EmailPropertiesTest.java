/*
 * Checks that EmailProperties.getInstance loads the three configured addresses from its properties
 * file and that each getter returns its own entry, not another's.
 */
package com.talnerio.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EmailPropertiesTest {

    @Test
    void getInstanceReadsTheAddressesFromTheFile() {
        EmailProperties props = EmailProperties.getInstance();
        assertEquals("expenses@example.com", props.getExpenseFormEmailFrom());
        assertEquals("expense-errors@example.com", props.getExpenseformErrorEmailTo());
        assertEquals("accounting@example.com", props.getCreditCardAccountingEmail());
    }
}
