/*
 * Pins how StringUtil validates, compares, converts and regex-matches strings, including how it
 * treats null, blank and malformed input.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StringUtilTest {

    @Test
    void emptyAndFormats() {
        assertTrue(StringUtil.isEmpty(null));
        // A padded literal NULL counts as empty, so isEmpty must trim and test for that word as
        // well as null.
        assertTrue(StringUtil.isEmpty(" NULL "));
        assertFalse(StringUtil.isEmpty("a"));
        assertEquals("张三", StringUtil.check("张三", "姓名"));
        // check returns the value when it passes, else a prompt built from the label; a digit in
        // the name fails it.
        assertEquals("请输入正确的姓名", StringUtil.check("张3", "姓名"));
        assertEquals("ab", StringUtil.replaceBlank(" a\t\r\nb "));
        assertTrue(StringUtil.isNumeric("-12.5"));
        assertFalse(StringUtil.isNumeric("1e3"));
        assertTrue(StringUtil.isMobile("13912345678"));
        assertFalse(StringUtil.isMobile("12912345678"));
        assertTrue(StringUtil.isZipValid("100000"));
        assertTrue(StringUtil.isZipValid("12345-6789"));
        assertFalse(StringUtil.isZipValid("1234"));
    }

    @Test
    void compareString() {
        assertEquals(0, StringUtil.compareString("abc", "abc"));
        assertEquals(-1, StringUtil.compareString("abc", "abd"));
        assertEquals(1, StringUtil.compareString("abd", "abc"));
        // Results must be exactly -1, 0 or 1, and a longer string that starts with the other sorts
        // after it.
        assertEquals(1, StringUtil.compareString("abc", "ab"));
        assertEquals(-1, StringUtil.compareString("ab", "abc"));
        assertEquals(0, StringUtil.compareString("", ""));
    }

    @Test
    void conversions() throws Exception {
        // The dot is replaced literally rather than used as a regex wildcard, and the parentheses
        // stay.
        assertEquals("a-b(c)", StringUtil.replaceAllStr("a.b(c)", ".", "-"));
        assertEquals("", StringUtil.getString(null));
        assertEquals("12", StringUtil.getString(" 12 "));
        assertEquals(12, StringUtil.parseStringToInt("12"));
        // A decimal or null gives 0 instead of throwing.
        assertEquals(0, StringUtil.parseStringToInt("1.5"));
        assertEquals(0, StringUtil.parseStringToInt(null));
        assertEquals(Integer.valueOf(7), StringUtil.transferString2PrimitiveType("7", int.class));
        assertEquals(Boolean.TRUE, StringUtil.transferString2PrimitiveType("true", Boolean.class));
        assertEquals(Character.valueOf('x'), StringUtil.transferString2PrimitiveType("xy", char.class));
        Exception e = assertThrows(Exception.class, () -> StringUtil.transferString2PrimitiveType("x", Long.class));
        // The message names the input value and the simple name of the target type.
        assertEquals("x无法转换为Long类型", e.getMessage());
    }

    @Test
    void match() {
        assertTrue(StringUtil.match("P001", "P\\d+"));
        // The whole string must match, so P\d fails on P001; an invalid pattern or null input
        // gives false instead of throwing.
        assertFalse(StringUtil.match("P001", "P\\d"));
        assertFalse(StringUtil.match("P001", "(P"));
        assertFalse(StringUtil.match(null, "P"));
    }
}
