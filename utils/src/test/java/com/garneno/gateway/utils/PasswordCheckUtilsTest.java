/*
 * Pins down the weak-password rules by example: null is weak, five characters is too short, a
 * single repeated character is weak, and a run of consecutive digits is weak.
 */
package com.garneno.gateway.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PasswordCheckUtilsTest {

    @Test
    void weakPasswordRules() {
        assertTrue(PasswordCheckUtils.isWeakPassword(null), "blank");
        assertTrue(PasswordCheckUtils.isWeakPassword("Ab1!x"), "too short");
        assertTrue(PasswordCheckUtils.isWeakPassword("aaaaaaaa"), "one repeated character");
        assertTrue(PasswordCheckUtils.isWeakPassword("3456789"), "consecutive digits");
        // Ending the run with 0 instead of 9 passes, so seven characters already meets the length
        // rule.
        assertFalse(PasswordCheckUtils.isWeakPassword("3456780"), "digits that break the run");
        assertFalse(PasswordCheckUtils.isWeakPassword("Abc!2345"), "strong");
    }
}
