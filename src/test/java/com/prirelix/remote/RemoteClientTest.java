package com.prirelix.remote;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.Test;

import com.prirelix.core.logging.NDLogMessageSource;
import com.prirelix.remote.core.NDThreadGroup;
import com.prirelix.remote.exception.NetCaptureBusinessClientException;
import com.prirelix.remote.util.RFBXMsgConstants;
import com.prirelix.remote.util.XmlUtil;

class RemoteClientTest {

	@Test
	void xmlTextAndAttributesAreEscaped() {
		XmlUtil xml = new XmlUtil();
		xml.startElementWithAttribute("deposit", "name", "Bob's \"main\"");
		xml.addElement("memo", "1 < 2 & 3 > 2");
		xml.completeElement("deposit");
		assertEquals("<deposit name=\"Bob&apos;s &quot;main&quot;\"><memo>1 &lt; 2 &amp; 3 &gt; 2</memo></deposit>", xml.toString());
		assertEquals("<memo>1 &lt; 2 &amp; 3 &gt; 2</memo>", xml.getElement("memo"));
		XmlUtil org = new XmlUtil();
		org.addElementWithAttribute("org", "name", "R&D <East>");
		assertEquals("<org name=\"R&amp;D &lt;East>\"></org>", org.toString());
	}

	@Test
	void userMessageIsTheTextOfItsId() {
		NetCaptureBusinessClientException e = new NetCaptureBusinessClientException("login", RFBXMsgConstants.AUTHENT_INVALID_LOGIN);
		assertEquals("Authent invalid login", e.getUserMessage());
	}

	@Test
	void threadGroupLogsAnUncaughtException() throws Exception {
		List<LoggingEvent> events = new ArrayList<LoggingEvent>();
		AppenderSkeleton capture = new AppenderSkeleton() {
			protected void append(LoggingEvent e) {
				events.add(e);
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		Logger.getRootLogger().addAppender(capture);
		try {
			Thread t = new Thread(NDThreadGroup.getInstance(), () -> {
				throw new IllegalStateException("boom");
			}, "worker");
			t.start();
			t.join();
		} finally {
			Logger.getRootLogger().removeAppender(capture);
		}
		NDLogMessageSource msg = (NDLogMessageSource) events.get(0).getMessage();
		assertEquals("worker", msg.getNameValueMap().get("Thread"));
		assertTrue(events.get(0).getThrowableInformation().getThrowable().getMessage().equals("boom"));
	}
}
