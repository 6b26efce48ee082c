/*
 * Converts text and bytes to and from hexadecimal with Apache Commons Codec's Hex, and
 * percent-encodes or decodes URL parts with java.net's URLEncoder and URLDecoder. The String hex
 * overloads turn the input into bytes and pass them to the byte-array overloads. The URL overloads
 * fall back to UTF-8 when the charset is null or empty. URL methods pass a checked
 * UnsupportedEncodingException through ExceptionUtils.unchecked and throw the result, while hex
 * decoding keeps its checked DecoderException.
 */
package com.renrarix.common.sign;

import com.renrarix.common.util.ExceptionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;

public final class EncodeUtil {

    public static final String UTF8 = "UTF-8";

    public static final String ISO88591 = "ISO-8859-1";

    private EncodeUtil() {
    }

    public static String encodeHexStr(String input) throws UnsupportedEncodingException {
        // Uses UTF-8 bytes, so "ab" gives "6162".
        return encodeHexStr(input, "utf-8");
    }

    public static String encodeHexStr(String input, String charset) throws UnsupportedEncodingException {
        return encodeHexStr(input.getBytes(charset));
    }

    public static char[] encodeHex(byte[] input) {
        return Hex.encodeHex(input);
    }

    public static String encodeHexStr(byte[] input) {
        return new String(encodeHex(input));
    }

    public static byte[] decodeHex(String input) throws DecoderException {
        return Hex.decodeHex(input.toCharArray());
    }

    public static String decodeHexStr(String input) throws DecoderException {
        // Hex.decodeHex throws DecoderException for odd-length input or non-hex characters, and
        // the decoded bytes become a String in the platform default charset.
        return new String(Hex.decodeHex(input.toCharArray()));
    }

    public static String urlEncode(String part) {
        try {
            // Spaces become '+', not "%20".
            return URLEncoder.encode(part, UTF8);
        } catch (UnsupportedEncodingException e) {
            throw ExceptionUtils.unchecked(e);
        }
    }

    public static String urlEncode(String part, String charset) {
        // isEmpty is true for both null and "", so either one means UTF-8.
        if (StringUtils.isEmpty(charset)) {
            return urlEncode(part);
        } else {
            try {
                return URLEncoder.encode(part, charset);
            } catch (UnsupportedEncodingException e) {
                throw ExceptionUtils.unchecked(e);
            }
        }
    }

    public static String urlDecode(String part) {
        try {
            // A '+' in the input decodes to a space.
            return URLDecoder.decode(part, UTF8);
        } catch (UnsupportedEncodingException e) {
            throw ExceptionUtils.unchecked(e);
        }
    }

    public static String urlDecode(String part, String charset) {
        if (StringUtils.isEmpty(charset)) {
            return urlDecode(part);
        } else {
            try {
                return URLDecoder.decode(part, charset);
            } catch (UnsupportedEncodingException e) {
                throw ExceptionUtils.unchecked(e);
            }
        }
    }

}
