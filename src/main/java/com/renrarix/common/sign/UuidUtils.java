/*
 * Produces a short random identifier by writing a random UUID's 128 bits as 16 big-endian bytes
 * and encoding that unsigned number in base 58.
 */
package com.renrarix.common.sign;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.UUID;

/**
 * UUID 工具类
 */
public class UuidUtils {

    private static final String BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    /**
     * 随机 UUID 的 16 字节，以 base58 编码
     */
    public static String base58Uuid() {
        UUID uuid = UUID.randomUUID();
        byte[] bytes = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
        StringBuilder sb = new StringBuilder();
        // Signum 1 reads the bytes as unsigned, so a set top bit never makes the value negative.
        BigInteger value = new BigInteger(1, bytes);
        BigInteger base = BigInteger.valueOf(58);
        // Repeated division gives digits least significant first, which is why the builder is
        // reversed at the end; 128 bits need at most 22 digits.
        while (value.signum() > 0) {
            BigInteger[] qr = value.divideAndRemainder(base);
            sb.append(BASE58.charAt(qr[1].intValue()));
            value = qr[0];
        }
        // Each leading zero byte adds one zero digit, the usual base58 rule for keeping leading
        // zeros.
        for (int i = 0; i < bytes.length && bytes[i] == 0; i++) {
            sb.append(BASE58.charAt(0));
        }
        return sb.reverse().toString();
    }
}
