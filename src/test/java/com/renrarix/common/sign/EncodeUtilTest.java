/*
 * Checks EncodeUtil hex and URL encoding round trips in the default charset and in an explicit GBK
 * charset, and that an unknown charset name surfaces as an unchecked exception wrapping
 * UnsupportedEncodingException.
 */
package com.renrarix.common.sign;

import static org.junit.jupiter.api.Assertions.*;

import java.io.UnsupportedEncodingException;

import org.junit.jupiter.api.Test;

class EncodeUtilTest {

    @Test
    void hexRoundTrips() throws Exception {
        // Default charset gives three bytes for 保 plus one for A; GBK gives two bytes for 保.
        assertEquals("e4bf9d41", EncodeUtil.encodeHexStr("保A"));
        assertEquals("b1a341", EncodeUtil.encodeHexStr("保A", "GBK"));
        assertEquals("保A", EncodeUtil.decodeHexStr("e4bf9d41"));
        assertArrayEquals(new byte[] {(byte) 0xff, 0}, EncodeUtil.decodeHex("ff00"));
    }

    @Test
    void urlRoundTrips() {
        // Space becomes +, & becomes %26, and 保 is percent-encoded byte by byte.
        assertEquals("a+b%26%E4%BF%9D", EncodeUtil.urlEncode("a b&保"));
        // An empty charset name gives the same result as the default.
        assertEquals("a+b%26%E4%BF%9D", EncodeUtil.urlEncode("a b&保", ""));
        assertEquals("%B1%A3", EncodeUtil.urlEncode("保", "GBK"));
        assertEquals("a b&保", EncodeUtil.urlDecode("a+b%26%E4%BF%9D"));
        assertEquals("保", EncodeUtil.urlDecode("%B1%A3", "GBK"));
    }

    @Test
    void unknownCharsetIsUnchecked() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> EncodeUtil.urlEncode("a", "no-such"));
        assertInstanceOf(UnsupportedEncodingException.class, e.getCause());
        // Decoding with an unknown charset also throws unchecked.
        assertThrows(RuntimeException.class, () -> EncodeUtil.urlDecode("a", "no-such"));
    }
}
