/*
 * Round-trips a query-style string through AESEncrypter: the token must differ from the input and
 * decrypt must return it exactly, and main must run with no arguments without throwing.
 */
package com.talnerio.airesencrypter.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AESEncrypterTest {

    @Test
    void decryptGivesBackWhatEncryptWasGivenAndMainRuns() throws Exception {
        String token = AESEncrypter.encrypt("user=jdoe&id=42");
        assertNotEquals("user=jdoe&id=42", token);
        assertEquals("user=jdoe&id=42", AESEncrypter.decrypt(token));
        assertDoesNotThrow(() -> AESEncrypter.main(new String[0]));
    }
}
