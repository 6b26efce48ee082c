/*
 * Builds an Apache Commons HttpClient POST method whose reported request charset is always UTF-8.
 */
package com.renrarix.common.util;

import org.apache.commons.httpclient.methods.PostMethod;

class UTF8PostMethod extends PostMethod {
	public UTF8PostMethod(String cUrl) {
		super(cUrl);
	}

	@Override
	public String getRequestCharSet() {
		return "UTF-8";
	}
}
