package com.prirelix.common.util.reportmailer;

import java.util.Properties;

import javax.mail.Session;

/**
 * Starts ReportMailer.main in a child JVM of the tests. ReportMailer sends to port 25 through
 * Session.getDefaultInstance, which keeps the first session of the JVM; this launcher makes that
 * first session, same host, with the test SMTP server's port (-Dtest.smtp.port).
 */
public class SmtpPortLauncher {

    public static void main(String[] args) {
        Properties props = new Properties();
        props.put("mail.smtp.host", "127.0.0.1");
        props.put("mail.smtp.port", System.getProperty("test.smtp.port"));
        // Must come before ReportMailer.main, so that this session, with the test port, is the one
        // getDefaultInstance keeps.
        Session.getDefaultInstance(props, null);
        ReportMailer.main(args);
    }
}
