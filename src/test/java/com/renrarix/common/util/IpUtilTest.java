/*
 * Checks that getIpAddrByRequest falls back to the remote address when no proxy header is set,
 * takes a proxy header value when present, ignores a header whose value is unknown, and prefers
 * x-forwarded-for once it is added.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class IpUtilTest {

    @Test
    void headersInOrderSkippingUnknown() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setRemoteAddr("remote");
        assertEquals("remote", IpUtil.getIpAddrByRequest(request));
        request.addHeader("WL-Proxy-Client-IP", "wl");
        request.addHeader("Proxy-Client-IP", "unknown");
        assertEquals("wl", IpUtil.getIpAddrByRequest(request));
        request.addHeader("x-forwarded-for", "forwarded");
        assertEquals("forwarded", IpUtil.getIpAddrByRequest(request));
    }

    @Test
    void localIp() {
        // Only checks that some local address is found.
        assertNotNull(IpUtil.getLocalIP());
    }
}
