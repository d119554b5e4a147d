package com.prirelix.common.util.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class NDHttpServletRequestWrapperTest {

	/** The container's request, handing back what the client sent. */
	private static HttpServletRequest request(String param, String uri) {
		// Every parameter name returns the same value. Methods not listed below return null.
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] {HttpServletRequest.class}, (p, m, a) -> {
					switch (m.getName()) {
					case "getParameter":
						return param;
					case "getRequestURI":
						return uri;
					case "getRequestURL":
						return new StringBuffer("http://localhost" + uri);
					default:
						return null;
					}
				});
	}

	@Test
	void scriptAndLineBreaksAreFilteredOut() {
		NDHttpServletRequestWrapper wrapper = new NDHttpServletRequestWrapper(
				request("<script>alert(1)</script>\r\nSet-Cookie: a=b", "/app/<b>x</b>"));

		String value = wrapper.getParameter("name");
		// The wrapper drops "script" and escapes the angle brackets, but leaves CR LF in place.
		assertEquals("&lt;&gt;alert(1)&lt;/&gt;\r\nSet-Cookie: a=b", value);
		// CR, LF, ':' and '=' are removed, which turns "Set-Cookie: a=b" into "Set-Cookie ab".
		assertEquals("&lt;&gt;alert(1)&lt;/&gt;Set-Cookie ab", NDHttpUtil.filterResponseSplitting(value));
		assertEquals("/app/&lt;b&gt;x&lt;/b&gt;", wrapper.getRequestURI());
		assertEquals("http://localhost/app/&lt;b&gt;x&lt;/b&gt;", wrapper.getRequestURL().toString());
	}
}
