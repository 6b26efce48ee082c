/*
 * Reads the caller's "userId" or "partnerId" header from the HTTP request that Spring's
 * RequestContextHolder binds to the current thread.
 */
package com.renrarix.common.util;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class PartnerUtils {

	public static String getCurrUser(){
		ServletRequestAttributes ra = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		// No request is bound outside request-handling threads, so both methods return null there.
		if (ra!=null) {
			HttpServletRequest request=ra.getRequest();
			return request.getHeader("userId");
		}
		return null;
	}

	public static String getPartnerId(){
		ServletRequestAttributes ra = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		if (ra!=null) {
			HttpServletRequest request=ra.getRequest();
			return request.getHeader("partnerId");
		}
		return null;
	}

}
