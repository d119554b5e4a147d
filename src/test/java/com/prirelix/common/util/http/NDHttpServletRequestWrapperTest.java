/*
 * Checks that NDHttpServletRequestWrapper and NDMultipartRequestWrapper escape angle brackets and
 * strip script keywords from everything the client sent, and that NDHttpUtil's helpers filter line
 * breaks and keywords. A proxy request hands back one raw value for every parameter and header
 * call.
 */
package com.prirelix.common.util.http;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class NDHttpServletRequestWrapperTest {

	/** The container's request, handing back what the client sent. */
	private static HttpServletRequest request(String param, String uri) {
		// Every parameter and header method returns the same raw value, so each wrapper method can
		// be checked against one expected string; other methods return null.
		return (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class<?>[] {HttpServletRequest.class}, (p, m, a) -> {
					switch (m.getName()) {
					case "getParameter":
					case "getHeader":
						return param;
					case "getParameterValues":
						return new String[] {param};
					case "getParameterMap":
						return Collections.singletonMap("name", new String[] {param});
					case "getParameterNames":
						return Collections.enumeration(Collections.singleton("name"));
					case "getQueryString":
						return "name=" + param;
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

		// getParameter escapes < and > and removes the script keyword but keeps CR LF;
		// filterResponseSplitting then drops the line break along with the colon and the equals
		// sign.
		String value = wrapper.getParameter("name");
		assertEquals("&lt;&gt;alert(1)&lt;/&gt;\r\nSet-Cookie: a=b", value);
		assertEquals("&lt;&gt;alert(1)&lt;/&gt;Set-Cookie ab", NDHttpUtil.filterResponseSplitting(value));
		// The path is filtered as well, in both the URI and the rebuilt URL.
		assertEquals("/app/&lt;b&gt;x&lt;/b&gt;", wrapper.getRequestURI());
		assertEquals("http://localhost/app/&lt;b&gt;x&lt;/b&gt;", wrapper.getRequestURL().toString());
	}

	@Test
	void valuesMapQueryStringAndHeaderAreFilteredToo() {
		String filtered = "&lt;b&gt;x&lt;/b&gt;";
		for (HttpServletRequest wrapper : new HttpServletRequest[] {new NDHttpServletRequestWrapper(request("<b>x</b>", "/")),
				new NDMultipartRequestWrapper(request("<b>x</b>", "/"))}) {
			assertEquals(filtered, wrapper.getParameterValues("name")[0]);
			assertEquals(filtered, ((String[]) wrapper.getParameterMap().get("name"))[0]);
			assertEquals("name=" + filtered, wrapper.getQueryString());
			assertEquals(filtered, wrapper.getHeader("name"));
		}
	}

	@Test
	void wordsHoldingAKeywordAreKept() {
		// Keywords inside longer words, as in medieval(ish), prompted and DESCRIPTION, are left
		// alone, while standalone eval, prompt and javascript are stripped.
		String memo = "Description of the subscription, medieval(ish) notes (draft), prompted";
		assertEquals(memo, NDHttpUtil.encodeRequestParameter(memo));
		assertEquals("DESCRIPTION ) (1) :go()", NDHttpUtil.encodeRequestParameter("DESCRIPTION eval(a(1)) prompt(1) javascript:go()"));
	}
}
