/*
 * Checks PermissionGroup.get both ways: every constant is found again from its own value written
 * in lower case, and an unknown name, an empty string or null gives null.
 */
package oracle.maf.api.platform.android;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PermissionGroupTest {

    @Test
    void getFindsEachGroupByItsValueIgnoringCase() {
        for (PermissionGroup group : PermissionGroup.values()) {
            // Lower-casing the value is what makes this a test that get ignores case, and
            // assertSame needs the very same constant back, not just an equal one.
            assertSame(group, PermissionGroup.get(group.getValue().toLowerCase()));
        }
    }

    @Test
    void getGivesNullForUnknownOrEmptyValues() {
        assertNull(PermissionGroup.get("Bluetooth"));
        assertNull(PermissionGroup.get(""));
        assertNull(PermissionGroup.get(null));
    }
}
