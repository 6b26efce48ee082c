/*
 * Assembles JWT claim sets for tokens, without signing them. Both getClaims overloads set the same
 * standard fields (issuer, expiry, token id, issued-at and subject) plus userId, role and auth
 * entries. The second overload also stores partnerId and an optional partner_code, and takes the
 * issuer from the enum's code rather than a plain string.
 */
package com.renrarix.common.util;

import com.renrarix.common.base.enums.IssTypeEnum;
import com.renrarix.common.sign.UuidUtils;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.impl.DefaultClaims;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class ClaimsUtils {

    public final static String TOKEN = "token";

    public final static String USER_ID = "userId";

    public final static String PARTNER_ID = "partnerId";

    public final static String PARTNER_CODE = "partner_code";

    public final static String ROLE = "role";

    public final static String AUTH = "auth";

    public static Claims getClaims(String userId, String role, String auth, String iss, long expTime) {
        // A single timestamp feeds both issued-at and expiry, so they differ by exactly expTime
        // seconds.
        long nowMillis = System.currentTimeMillis();
        Date now = new Date(nowMillis);
        Claims claims = new DefaultClaims();
        claims.setIssuer(iss);
        // expTime is in seconds, so 3600 puts the expiry one hour after now.
        claims.setExpiration(new Date(nowMillis + expTime * 1000));
        // Each call gets a new token id from UuidUtils.base58Uuid.
        claims.setId(UuidUtils.base58Uuid());
        claims.setIssuedAt(now);
        claims.setSubject(userId);
        claims.put(USER_ID, userId);
        claims.put(ROLE, role);
        claims.put(AUTH, auth);
        return claims;
    }

    public static Claims getClaims(String userId, String partnerId, String role, String auth, String code, IssTypeEnum issTypeEnum, long expTime) {
        long nowMillis = System.currentTimeMillis();
        Date now = new Date(nowMillis);
        Claims claims = new DefaultClaims();
        // issTypeEnum must be non-null, because its code becomes the issuer.
        claims.setIssuer(issTypeEnum.getCode());
        claims.setExpiration(new Date(nowMillis + expTime * 1000));
        claims.setId(UuidUtils.base58Uuid());
        claims.setIssuedAt(now);
        claims.setSubject(userId);
        claims.put(USER_ID, userId);
        claims.put(PARTNER_ID, partnerId);
        // A null or blank code leaves the partner_code key out of the claims entirely.
        if (StringUtils.isNotBlank(code)) {
            claims.put(PARTNER_CODE, code);
        }
        claims.put(ROLE, role);
        claims.put(AUTH, auth);
        return claims;
    }

}
