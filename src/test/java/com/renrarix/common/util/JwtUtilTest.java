/*
 * Checks JwtUtil tokens built from ClaimsUtils claims under the shared test secret. Partner tokens
 * carry subject, partner id, role, partner code and the enum's code as issuer; plain tokens carry
 * user id, authority and the given issuer. Tokens signed with another secret or carrying an
 * altered payload fail with SignatureException. The shared context is started once before all
 * tests.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import com.auth0.jwt.interfaces.DecodedJWT;
import com.renrarix.common.TestSupport;
import com.renrarix.common.base.enums.IssTypeEnum;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;

import java.util.Base64;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JwtUtilTest {

    @BeforeAll
    static void startContext() {
        TestSupport.context();
    }

    @Test
    void partnerTokenReadsBack() {
        // Lifetime 60 is in seconds, as expiry minus issue time shows below.
        String token = JwtUtil.getToken(ClaimsUtils.getClaims("u1", "p1", "admin", "all", "C01", IssTypeEnum.ICLOUD_PARTNER, 60));
        Claims claims = JwtUtil.getClaims(token);
        assertEquals("u1", JwtUtil.getSubject(claims));
        assertEquals("u1", JwtUtil.getSubject(token));
        assertEquals("p1", JwtUtil.parseJWTByKey(ClaimsUtils.PARTNER_ID, token, String.class));
        assertEquals("C01", claims.get(ClaimsUtils.PARTNER_CODE));
        // The issuer is the code of the IssTypeEnum passed in.
        assertEquals("icloud-partner", claims.getIssuer());
        assertTrue(JwtUtil.isVerify(ClaimsUtils.ROLE, token, "admin"));
        assertFalse(JwtUtil.isVerify(ClaimsUtils.ROLE, claims, "guest"));
        // A missing claim gives false rather than throwing.
        assertFalse(JwtUtil.isVerify("missing", claims, "admin"));
        DecodedJWT decoded = JwtUtil.getDecodedJWT(token);
        assertEquals(claims.getId(), decoded.getId());
        // Both dates are in whole seconds, so the difference is exactly 60.
        assertEquals(60, (decoded.getExpiresAt().getTime() - decoded.getIssuedAt().getTime()) / 1000);
        // The signing key's bytes are the raw bytes of the secret string.
        assertArrayEquals(TestSupport.JWT_SECRET.getBytes(), new JwtUtil().generalKey().getEncoded());
    }

    @Test
    void plainClaimsWithoutPartnerCode() {
        Claims claims = JwtUtil.getClaims(JwtUtil.getToken(ClaimsUtils.getClaims("u2", "user", "read", "iss", 60)));
        assertEquals("u2", claims.get(ClaimsUtils.USER_ID));
        assertEquals("read", claims.get(ClaimsUtils.AUTH));
        assertEquals("iss", claims.getIssuer());
        // A blank partner code is left out of the claims.
        assertNull(JwtUtil.getClaims(JwtUtil.getToken(ClaimsUtils.getClaims("u3", "p3", "r", "a", " ", IssTypeEnum.ICLOUD_CHANNEL, 60))).get(ClaimsUtils.PARTNER_CODE));
    }

    @Test
    void foreignOrAlteredTokenRefused() {
        Claims claims = ClaimsUtils.getClaims("u1", "admin", "all", "iss", 60);
        // Signed with a different secret, so parsing with the shared secret throws.
        String foreign = Jwts.builder().setClaims(claims).signWith(SignatureAlgorithm.HS256, Base64.getEncoder().encodeToString("other".getBytes())).compact();
        assertThrows(SignatureException.class, () -> JwtUtil.getClaims(foreign));
        String token = JwtUtil.getToken(claims);
        String[] parts = token.split("\\.");
        // Keeps the real header and signature but swaps in another payload, which the signature no
        // longer matches.
        String altered = parts[0] + "." + Base64.getUrlEncoder().withoutPadding().encodeToString("{\"sub\":\"u9\",\"role\":\"admin\"}".getBytes()) + "." + parts[2];
        // isVerify checks the signature too, so the forged role is refused with an exception, not
        // a false result.
        assertThrows(SignatureException.class, () -> JwtUtil.isVerify(ClaimsUtils.ROLE, altered, "admin"));
    }
}
