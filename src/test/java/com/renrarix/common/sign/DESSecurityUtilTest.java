/*
 * Checks that DESSecurityUtil round-trips strings and byte arrays under the default key, taken
 * here from the des.key system property, and under an explicit key, and that decrypting with a
 * different key throws.
 */
package com.renrarix.common.sign;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DESSecurityUtilTest {

    static {
        // Set in a static block so the property is in place before DESSecurityUtil is first used
        // by these tests.
        System.setProperty("des.key", "site-key");
    }

    @Test
    void roundTripsWithDefaultAndOtherKey() throws Exception {
        String text = "policy P20261211";
        String byDefault = DESSecurityUtil.encrypt(text);
        String byOther = DESSecurityUtil.encrypt(text, "other-key-1");
        assertNotEquals(byDefault, byOther);
        assertEquals(text, DESSecurityUtil.decrypt(byDefault));
        // Default-key output equals output for the same key given explicitly, so encrypting with a
        // given key always gives the same text.
        assertEquals(DESSecurityUtil.encrypt(text, "site-key"), byDefault);
        assertEquals(text, DESSecurityUtil.decrypt(byOther, "other-key-1"));
        assertArrayEquals(new byte[] {1, 2, 3}, DESSecurityUtil.decrypt(DESSecurityUtil.encrypt(new byte[] {1, 2, 3})));
    }

    @Test
    void wrongKeyFails() throws Exception {
        String encrypted = DESSecurityUtil.encrypt("policy-1", "key-one");
        assertThrows(Exception.class, () -> DESSecurityUtil.decrypt(encrypted, "key-two"));
    }
}
