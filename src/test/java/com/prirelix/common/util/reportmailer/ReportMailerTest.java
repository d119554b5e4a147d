/*
 * Runs the report mailer as a separate JVM started through SmtpPortLauncher, against a GreenMail
 * SMTP server on a free loopback port. Each test writes a config into conf and starts one or more
 * processes with mailer. The combined output is read from logs/out.txt, both for checks and for
 * failure messages. setUp gives each test a new server and listener port, and tearDown kills any
 * process still running.
 */
package com.prirelix.common.util.reportmailer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.mail.Message;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Runs the report mailer as a program (child JVM, working directory bin/ beside conf/ and logs/)
 * against GreenMail on the loopback interface.
 */
class ReportMailerTest {

    /**
     * runReports.sh echoes this into queue_report.html. echo adds a newline, which the attachment
     * check trims.
     */
    private static final String REPORT = "<html>queue report</html>";

    @TempDir
    Path home;

    /**
     * The child's working directory, which holds runReports.sh and receives queue_report.html.
     */
    private Path bin;

    private GreenMail smtp;

    /**
     * Written into the config as appListenerPort. The start and stop runs of one test read the
     * same value.
     */
    private int listenerPort;

    /**
     * Every started process is kept so tearDown can kill it even when a test fails early.
     */
    private final List<Process> started = new ArrayList<>();

    @BeforeEach
    void setUp() throws IOException {
        bin = Files.createDirectories(home.resolve("bin"));
        Files.createDirectories(home.resolve("conf"));
        // the external program: writes the report that is then attached
        Files.writeString(bin.resolve("runReports.sh"), "echo '" + REPORT + "' > queue_report.html\n");
        // freePort closes its socket before returning, so the port is only probably still free
        // when GreenMail binds it.
        smtp = new GreenMail(new ServerSetup(freePort(), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        listenerPort = freePort();
    }

    @AfterEach
    void tearDown() {
        started.forEach(Process::destroyForcibly);
        smtp.stop();
    }

    @Test
    void oneShotRunMailsTheReportToEachRecipient() throws Exception {
        writeConfig("weekly.xml", "<smtpHost>127.0.0.1</smtpHost>");

        Process run = mailer("weekly.xml");
        // waitFor returns false if the process is still running after 60 seconds. The output
        // becomes the failure message.
        assertTrue(run.waitFor(60, TimeUnit.SECONDS), output());
        assertEquals(0, run.exitValue());

        Message[] mails = smtp.getReceivedMessages();
        // emailTo lists two addresses, and two messages are expected, one per recipient. Their
        // order is not fixed, hence the sort below.
        assertEquals(2, mails.length, output());
        List<String> to = new ArrayList<>();
        for (Message mail : mails) {
            to.add(mail.getAllRecipients()[0].toString());
            assertTrue(mail.getSubject().startsWith("Daily reports - "));
            MimeMultipart parts = (MimeMultipart) mail.getContent();
            // Two parts per mail: the second is the queue_report.html attachment with the echoed
            // report.
            assertEquals(2, parts.getCount());
            assertEquals("queue_report.html", parts.getBodyPart(1).getFileName());
            assertEquals(REPORT, new String(parts.getBodyPart(1).getInputStream().readAllBytes(),
                    StandardCharsets.UTF_8).trim());
        }
        assertEquals(List.of("audit@example.com", "ops@example.com"), to.stream().sorted().toList());
    }

    @Test
    void stopReachesTheRunningListener() throws Exception {
        // The start and stop runs get no file name, only a command, so the config goes under this
        // name.
        writeConfig("report-mailer.xml", "<smtpHost>127.0.0.1</smtpHost>");

        Process daemon = mailer("start");
        // the daemon mails once on startup, then keeps to its schedule
        assertTrue(smtp.waitForIncomingEmail(60000, 2), output());
        assertTrue(daemon.isAlive(), output());

        Process stop = mailer("stop");
        assertTrue(stop.waitFor(60, TimeUnit.SECONDS));
        // After the stop run, the daemon must end by itself within 30 seconds with exit code 0 and
        // log its stopping message.
        assertTrue(daemon.waitFor(30, TimeUnit.SECONDS), output());
        assertEquals(0, daemon.exitValue());
        assertTrue(output().contains("Stopping Report Mailer."), output());
    }

    @Test
    void configWithoutSmtpHostIsRefused() throws Exception {
        // The empty string leaves out the smtpHost element entirely.
        writeConfig("weekly.xml", "");

        Process run = mailer("weekly.xml");
        assertTrue(run.waitFor(60, TimeUnit.SECONDS), output());
        assertTrue(output().contains("Please configure the smtpHost value in report-mailer.xml."), output());
        // The refusal comes before the external program runs, so no report file appears and no
        // mail arrives.
        assertFalse(Files.exists(bin.resolve("queue_report.html")), "external program must not run");
        assertEquals(0, smtp.getReceivedMessages().length);
    }

    private void writeConfig(String name, String smtpHost) throws IOException {
        // Only the smtpHost line and the listener port vary. The schedule covers every day of the
        // week over the whole day, with a 720-minute interval.
        Files.writeString(home.resolve("conf").resolve(name), "<reportMailerConfig>\n"
                + " <emailSettings>\n  " + smtpHost + "\n"
                + "  <emailTo>ops@example.com, audit@example.com</emailTo>\n"
                + "  <emailFrom>reports@example.com</emailFrom>\n"
                + "  <emailMessage>Here are the reports.</emailMessage>\n"
                + "  <emailSubject>Daily reports</emailSubject>\n"
                + "  <attachments>queue_report.html</attachments>\n"
                + " </emailSettings>\n"
                + " <scheduler>\n"
                + "  <daysOfWeek>Sun, Mon, Tue, Wed, Thu, Fri, Sat</daysOfWeek>\n"
                + "  <timeIntervalMin>720</timeIntervalMin>\n"
                + "  <startTime>12:00 AM</startTime>\n"
                + "  <endTime>11:59 PM</endTime>\n"
                + " </scheduler>\n"
                + " <externalProgram>/bin/sh runReports.sh</externalProgram>\n"
                + " <appListenerPort>" + listenerPort + "</appListenerPort>\n"
                + "</reportMailerConfig>\n");
    }

    /** Starts the program with the given argument; its output goes to ../logs/out.txt. */
    private Process mailer(String arg) throws IOException {
        // The Surefire test classpath is preferred when set, so the child sees the test classes as
        // well as the main ones.
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // logs must exist before start, because output is appended to logs/out.txt. All processes
        // of a test append to that one file.
        Files.createDirectories(home.resolve("logs"));
        // GreenMail's actual port is passed to the child as the test.smtp.port system property.
        Process p = new ProcessBuilder(java, "-cp", cp, "-Dtest.smtp.port=" + smtp.getSmtp().getPort(),
                SmtpPortLauncher.class.getName(), arg)
                .directory(bin.toFile()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(home.resolve("logs/out.txt").toFile()))
                .start();
        started.add(p);
        return p;
    }

    private String output() throws IOException {
        Path out = home.resolve("logs/out.txt");
        // Returns an empty string before any process has written, so building a failure message
        // never throws.
        return Files.exists(out) ? Files.readString(out) : "";
    }

    private static int freePort() throws IOException {
        // Port 0 lets the system pick a free port. The socket closes on return, so the caller can
        // bind that port.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
