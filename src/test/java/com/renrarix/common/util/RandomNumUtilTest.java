/*
 * Pins how RandomNumUtil clamps string lengths, which characters each generator uses, the
 * inclusive bounds of its range method, and that its time string holds the current epoch seconds
 * in hex.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RandomNumUtilTest {

    @Test
    void lengthsClampedAndAlphabets() {
        // A length below one gives a single character, and getRandomString, getRandomAbcNumString
        // and getRandomabc cap at 100, so 200 gives 100 digits; createNum has no cap, so 150 stays
        // 150.
        assertTrue(RandomNumUtil.getRandomString(0).matches("[0-9]"));
        assertTrue(RandomNumUtil.getRandomString(200).matches("[0-9]{100}"));
        assertTrue(RandomNumUtil.getRandomAbcNumString(-5).matches("[a-z0-9]"));
        assertTrue(RandomNumUtil.getRandomAbcNumString(100).matches("[a-z0-9]{100}"));
        assertTrue(RandomNumUtil.getRandomabc(101).matches("[a-zA-Z]{100}"));
        assertTrue(RandomNumUtil.createNum(0).matches("[0-9]"));
        assertTrue(RandomNumUtil.createNum(150).matches("[0-9]{150}"));
    }

    @Test
    void rangeAndTime() {
        // Two hundred draws make it likely both ends are hit, so 3 and 5 must both count as in
        // range.
        for (int i = 0; i < 200; i++) {
            int n = RandomNumUtil.getRandomRangeNum(3, 5);
            assertTrue(n >= 3 && n <= 5, String.valueOf(n));
        }
        long seconds = Long.parseLong(RandomNumUtil.getTimeHexString(), 16);
        // Two seconds of drift are allowed between making the string and reading the clock.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) <= 2);
    }
}
