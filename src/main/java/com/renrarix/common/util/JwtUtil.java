/*
 * Issues and reads HS256-signed JWTs whose key comes from the "jwt.secret" property. getToken
 * signs a Claims map with the shared SECRET. getClaims, getSubject(String), parseJWTByKey and
 * isVerify(String, ...) each parse the token against that same key before reading a claim.
 * getDecodedJWT instead passes the token to the auth0 decoder, and isVerify(Claims, ...) works on
 * claims that were already parsed.
 */
package com.renrarix.common.util;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.Base64;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class JwtUtil {
    /**
     * Built once when the class loads, as the Base64 text of the property's bytes; jjwt's
     * String-key overloads decode it back, so the HMAC key is the property's raw bytes.
     */
    private static final String SECRET = Base64.getEncoder().encodeToString(SpringUtil.getProperty("jwt.secret").getBytes());

    /**
     * 由字符串生成加密key
     *
     * @return
     */
    public SecretKey generalKey() {
        //这里需要对 JWT密钥进行BASE64位解码
        byte[] encodedKey = org.apache.commons.codec.binary.Base64.decodeBase64(SECRET.getBytes());
        System.out.println(encodedKey);
        System.out.println(org.apache.commons.codec.binary.Base64.encodeBase64(encodedKey));
        // Wraps the decoded property bytes as a key labelled "AES", using the whole array from
        // offset 0.
        SecretKey key = new SecretKeySpec(encodedKey, 0, encodedKey.length, "AES");
        return key;
    }

    /**
     * 生成jwt,通过传入的封装好的声明实体类来进行生成
     *
     * @param claims
     * @return
     */
    public static String getToken(Claims claims) {
        //签名算法
        SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.HS256;
        //链式构造
        JwtBuilder builder = Jwts.builder().setClaims(claims).
                //设置签名
                        signWith(signatureAlgorithm, SECRET);
        //生成Jwt
        return builder.compact();
    }

    public static DecodedJWT getDecodedJWT(String token) {
        // No key is given here, so this only splits and decodes the header and payload; the
        // signature is not checked.
        return JWT.decode(token);
    }

    /**
     * 解析JWT,获得声明Claim类
     *
     * @param token
     * @return
     */
    public static Claims getClaims(String token) {
        //获取声明实体类
        Claims claims = Jwts.parser().setSigningKey(SECRET).parseClaimsJws(token).getBody();
        // parseClaimsJws throws if the token is malformed or its signature does not match SECRET,
        // so this line is reached only for a verified token.
        return claims;
    }

    /**
     * 解析JWT,获得声明的主体
     *
     * @param
     * @return
     */
    public static String getSubject(Claims claims) {
        return claims.getSubject();
    }

    /**
     * 解析JWT,获得声明的主体
     *
     * @param token
     * @return
     */
    public static String getSubject(String token) {
        //获取声明实体类
        Claims claims = Jwts.parser().setSigningKey(SECRET).parseClaimsJws(token).getBody();
        //返回自定义声明字段，若没有相关字段则返回null
        return claims.getSubject();
    }

    /**
     * 解析JWT,获得声明中对应key的value
     *
     * @param token
     * @return
     */
    public static <T> T parseJWTByKey(String key, String token, Class<T> tClass) {
        //获取声明实体类
        Claims claims = Jwts.parser().setSigningKey(SECRET).parseClaimsJws(token).getBody();
        //返回自定义声明字段，若没有相关字段则返回null
        return claims.get(key, tClass);
    }

    /**
     * 校验声明中key-value是否存在
     *
     * @param key
     * @return
     */
    public static Boolean isVerify(String key, Claims claims, String password) {
        if (claims.get(key) != null) {
            // Object.equals means the claim must be a String equal to password: "abc" against
            // "abc" gives true, an Integer 123 against "123" gives false.
            if (claims.get(key).equals(password)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 校验声明中key-value是否存在
     *
     * @param key
     * @return
     */
    public static Boolean isVerify(String key, String token, String password) {
        //获取声明实体类
        Claims claims = Jwts.parser().setSigningKey(SECRET).parseClaimsJws(token).getBody();
        //若没有相关字段则校验不通过
        if (claims.get(key) != null && claims.get(key).equals(password)) {
            return true;
        }
        return false;
    }

}
