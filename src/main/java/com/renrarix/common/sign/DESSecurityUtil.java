/*
 * Encrypts and decrypts strings and byte arrays with DES, turning the ciphertext into lowercase
 * hex text and back. The string overloads convert text with the platform charset and call the
 * byte-array cipher methods. They then hex-encode the result when encrypting, or hex-decode the
 * input first when decrypting. Overloads without a key use the key from the "des.key" system
 * property.
 */
package com.renrarix.common.sign;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DESSecurityUtil {

    /**
     * Read once when the class loads, so later changes to the system property do not reach it.
     */
    private static String strDefaultKey = System.getProperty("des.key", "CHANGEME");



    private DESSecurityUtil () {

    }

    public static String byteArr2HexStr(byte[] cArrB) {
        int tIntIterator = cArrB.length;

        StringBuffer tBuf = new StringBuffer(tIntIterator * 2);
        for (int i = 0; i < tIntIterator; i++) {

            int tIntTmp = cArrB[i];
            // Maps a signed byte into 0..255, e.g. -1 becomes 255 and prints as "ff".
            while (tIntTmp < 0) {
                tIntTmp = tIntTmp + 256;
            }
            // Pads single-digit values so every byte gives exactly two hex characters, e.g. 10
            // gives "0a".
            if (tIntTmp < 16) {
                tBuf.append("0");
            }
            tBuf.append(Integer.toString(tIntTmp, 16));

        }
        return tBuf.toString();
    }

    public static byte[] hexStr2ByteArr(String cStrIn) {
        byte[] tArrB = cStrIn.getBytes();
        int tIntIterator = tArrB.length;


        // Two hex characters make one byte, e.g. "0aff" gives {10, -1}; an odd length makes the
        // last two-character slice throw.
        byte[] tArrOut = new byte[tIntIterator / 2];

        for (int i = 0; i < tIntIterator; i += 2) {
            String tStrTmp = new String(tArrB, i, 2);
            tArrOut[i / 2] = (byte) Integer.parseInt(tStrTmp, 16);
        }
        return tArrOut;
    }


    public static String encrypt(String cStrIn, String cKey) throws Exception {
        return byteArr2HexStr(encrypt(cStrIn.getBytes(), cKey));
    }

    public static byte[] encrypt(byte[] cArrB, String cKey) throws Exception {
        // A bare "DES" uses the provider's default mode and padding, and a new Cipher is built on
        // each call.
        Cipher encryptCipher = Cipher.getInstance("DES");
        Key tKey = getKey(cKey.getBytes());
        encryptCipher.init(Cipher.ENCRYPT_MODE, tKey);
        return encryptCipher.doFinal(cArrB);
    }


    public static String encrypt(String cStrIn) throws Exception {
        return encrypt(cStrIn, strDefaultKey);
    }


    public static byte[] encrypt(byte[] cArrB) throws Exception {
        return encrypt(cArrB, strDefaultKey);
    }


    public static byte[] decrypt(byte[] cArrB, String cKey) throws Exception {
        Key tKey = getKey(cKey.getBytes());
        Cipher decryptCipher = Cipher.getInstance("DES");
        decryptCipher.init(Cipher.DECRYPT_MODE, tKey);
        return decryptCipher.doFinal(cArrB);
    }

    public static String decrypt(String cStrIn, String cKey) throws Exception {
        // The decrypted bytes are read with the platform charset, matching the getBytes call in
        // encrypt.
        return new String(decrypt(hexStr2ByteArr(cStrIn), cKey));
    }

    public static byte[] decrypt(byte[] cArrB) throws Exception {
        return decrypt(cArrB, strDefaultKey);
    }


    public static String decrypt(String cStrIn) throws Exception {
        return decrypt(cStrIn, strDefaultKey);
    }

    // Builds an 8-byte DES key: longer input is cut off, shorter input is zero-padded
    private static Key getKey(byte[] cArrBTmp) throws Exception {
        byte[] tArrB = new byte[8];

        for (int i = 0; i < cArrBTmp.length && i < tArrB.length; i++) {
            tArrB[i] = cArrBTmp[i];
        }
        Key tKey = new SecretKeySpec(tArrB, "DES");
        return tKey;
    }


}
