/*
 * Checks that PartnerUtils reads the user and partner IDs from the headers of the request bound to
 * the current thread, and returns null when no request is bound.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class PartnerUtilsTest {

    @Test
    void readsHeadersOfBoundRequest() {
        // This runs before any request is bound, so both lookups must yield null rather than
        // throw.
        assertNull(PartnerUtils.getCurrUser());
        assertNull(PartnerUtils.getPartnerId());
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("userId", "u1");
        request.addHeader("partnerId", "p1");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            assertEquals("u1", PartnerUtils.getCurrUser());
            assertEquals("p1", PartnerUtils.getPartnerId());
        } finally {
            // Unbinding in finally stops the bound request leaking into later tests on the same
            // thread, even when an assertion fails.
            RequestContextHolder.resetRequestAttributes();
        }
    }
}
