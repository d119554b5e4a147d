package com.prirelix.common.util.reportmailer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.configuration.HierarchicalDOM4JConfiguration;
import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.DailyRollingFileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * This application does two things - first it runs an external report program -
 * assumed to be a sql script to run one or more reports and generate from 1 to
 * n reports. There is a configurable delay between runs.
 * 
 * Secondly, this application mails a set of report files (created from above) to
 * a configurable list of email recipients.
 * 
 */
public class ReportMailer {

    private int appListenerPort;

    private String daysOfWeek;

    private String startTime;

    private String endTime;

    private int timeIntervalMin;

    private String externalProgram;

    // Email settings
    private String smtpHost;

    private String from;

    private String subject;

    private String message;

    private List to;

    private List reportfiles;

    static Logger logger = Logger.getLogger(ReportMailer.class);

    private static final String CONFIG_PATH = "../conf/";

    private static final String CONFIG_FILE = CONFIG_PATH + "report-mailer.xml";

    private static final String LOG_FILE = "../logs/report-mailer.log";

    // Time to wait when checking if the handler threads are alive
    private static final long HANDLER_TIMEOUT = 5000;

    /**
     * <pre>
     * usage [start:stop] [debug] [configfile]
     * [start:stop] -&gt; use for start and stop the mailer
     * [debug] -&gt; optional parameter to start the command listener in debug mode
     * [configfile] -&gt; optional parameter to run specific repport corresponding to the configuration
     * </pre>
     * 
     * @param args
     *            <pre>
     *                           command line examples
     *                                    start debug -&gt; starts the mailer in debug mode
     *                                    stop -&gt; stop the already running mailer
     *                                    help -&gt; show the usage message
     *                                    start configfile -&gt; use for starting the report mailer for specific report
     *                                    (no parameter starts the app)
     *                                     
     *                            NOTE: Make sure the use DISTINCT  report names in all the Report scripts and configuration files.
     *                           </pre>
     */
    public static void main(String args[]) {

        // One instance serves every mode below; each branch loads its own configuration into it
        // before use.
        final ReportMailer mailer = new ReportMailer();

        Appender appender = null;

        // Configure the loging via code.
        final Layout layout = new PatternLayout("%-5p [%t]: %m%n");

        // Always send messages to the console. We add proper Appender to the logger
        // later.
        appender = new ConsoleAppender(layout);
        logger.addAppender(appender);

        // Set message level.
        logger.setLevel(isDebug(args) ? Level.DEBUG : Level.INFO);

        try {
            // Make sure logs directory exist. Try to create it if not.
            final File logDir = (new File(LOG_FILE)).getParentFile();
            if (!logDir.exists() || !logDir.isDirectory()) {
                logger.info("Logs directory doesn't exist. Create it.");
                boolean create = logDir.mkdirs();
                // A failed mkdirs is only logged; the appender below then decides whether file
                // logging works, and falls back to the console through the IOException handler.
                if (!create) {
                    logger.info("Failed to create a logs directory");
                }
            }

            // Create Appender that sends messages to log file. Now that the
            // logs directory exists we can safely do it.
            appender = new DailyRollingFileAppender(layout, LOG_FILE, "'.'yyyy-ww");
            logger.addAppender(appender);
            logger.info("Logs are also available in " + LOG_FILE);
        } catch (IOException e) {
            logger.error("The logs directory could not be found. All logs will be displayed to the console.", e);
        }

        // Holds the position of whichever keyword matched, so the branch can pass that exact
        // argument on.
        int index = -1;
        logger.info("Checking the command line arguments...");
        // Usage message
        final String usageTest = "Invalid Parameter: \n" + "  Usage: [start:stop:help] [debug] [configfile] \n"
                + "         [start:stop] -> use for start and stop the mailer \n"
                + "         [debug] -> optional parameter to start the command listener in debug mode \n"
                + "         [configfile] -> optional parameter to run specific repport corresponding to the configuration \n"
                + "command line examples \n"
                + "         start debug -> starts the mailer in debug mode \n" + "         stop -> stop the already running mailer \n"
                + "         help -> show the usage message \n"
                + "         start configfile -> use for starting the report mailer for specific report \n"
                + "         (no parameter starts the app) \n \n"
                + " NOTE: Make sure the use DISTINCT report names in all the Report scripts and configuration files.";

        // test the command line arguments
        if (args == null || args.length > 3
                || (index = isHelp(args)) != -1) {

            logger.info(usageTest);
            mailer.dieNice();
        }
        // stop the already running mailer
        else if ((index = isStop(args)) != -1) {

            // Only the default configuration is read here, to learn the listener port that the
            // running instance was started with.
            mailer.loadConfig(null, false);
            // The word "stop" is sent as typed, so its case is whatever the user supplied.
            mailer.sendCommandToListener(args[index]);
            mailer.dieNice();

        }
        // test for configuration file as argument
        else if ((index = isConfigFile(args)) != -1) {

            // If the named file is missing, a template is written and the JVM exits, so loadConfig
            // only runs against an existing file.
            mailer.saveDefaultConfig(args[index]);
            mailer.loadConfig(args[index], false);

            logger.info("Running initial report on startup...");
            // A named config file gives a single run and exit; no listener is started and no
            // schedule is kept.
            mailer.runReport();
            mailer.dieNice();
            logger.info("Finished.");

        }
        // Run as daemon mode
        else {
            // Daemon mode always uses report-mailer.xml; a config file name is handled only by the
            // branch above.
            mailer.saveDefaultConfig(null);
            mailer.loadConfig(null, false);

            // The listener is started before the first report so that a "stop" command can reach
            // it even while that report is still running.
            CommandListener listenerthread = new CommandListener(isDebug(args));
            listenerthread.setPort(mailer.appListenerPort);
            listenerthread.start();

            logger.info("Running initial report on startup...");
            mailer.runReport();
            // monitorSchedule loops forever, so the log line after it is reached only if that loop
            // ends.
            mailer.monitorSchedule();
            logger.info("Finished.");
        }
    }

    /**
     * If config File name is present then create that file.
     */
    public void saveDefaultConfig(String file) {

        FileWriter writer = null;

        try {

            File configFile = null;
            if (null == file) {
                configFile = new File(CONFIG_PATH + "report-mailer.xml");
            } else {
                // The name is appended to CONFIG_PATH, so a file given on the command line is
                // always looked up relative to ../conf/.
                configFile = new File(CONFIG_PATH + file);
            }

            if (!configFile.exists()) {

                logger.debug("Saving default config file.");

                StringBuffer data = new StringBuffer("<reportMailerConfig>\n");
                data.append("\n");
                data.append("\t<emailSettings>\n");
                data.append("\t\t<smtpHost>");
                data.append("mailrelay.mydomain.com");
                data.append("</smtpHost>\n");
                data.append("\t\t<emailTo>");
                data.append("myaddress1@mydomain.com,myaddress2@mydomain.com,myaddress3@mydomain.com");
                data.append("</emailTo>\n");
                data.append("\t\t<emailFrom>");
                data.append("support@mydomain.com");
                data.append("</emailFrom>\n");
                data
                        .append("\t\t<emailMessage>");
                data.append("Here are the Quillmark Reports.");
                data.append("</emailMessage>\n");
                data.append("\t\t<emailSubject>");
                data.append("Quillmark Reports");
                data.append("</emailSubject>\n");
                data.append("\t\t<attachments>");
                data
                        .append("adjustments_exception_report.html,app_billing_report.xls,queue_report.html,transaction_billing_report.xls,transfer_exception_report.html");
                data.append("</attachments>\n");
                data.append("\t</emailSettings>\n");
                data.append("\n");
                data.append("\t<scheduler>\n");
                data.append("\t\t<daysOfWeek>");
                data.append("Mon, Tue, Wed, Thu, Fri");
                data.append("</daysOfWeek>\n");
                data.append("\t\t<timeIntervalMin>");
                data.append("45");
                data.append("</timeIntervalMin>\n");
                data.append("\t\t<startTime>");
                data.append("8:00 AM");
                data.append("</startTime>\n");
                data.append("\t\t<endTime>");
                data.append("6:00 PM");
                data.append("</endTime>\n");
                data.append("\t</scheduler>\n");
                data.append("\n");
                data.append("\t<externalProgram>");
                data
                        .append("sqlplus.exe  USERNAME/PASSWORD@INSTANCE @runReports.sql");
                data.append("</externalProgram>\n");
                data.append("\n");
                data.append("\t<appListenerPort>");
                data.append("4040");
                data.append("</appListenerPort>\n");
                data.append("\n");
                data.append("</reportMailerConfig>");

                // Save the file
                writer = new FileWriter(configFile);
                writer.write(data.toString());
                writer.close();

                // Display message to the user and exit
                logger
                        .info("A default report-mailer.xml file has been created. Edit the report-mailer.xml file for your installation and start the application again.");

                // Exits even on this first run; the template values cannot be used as they stand.
                dieNice();
            }

        } catch (IOException e) {
            logger.error("IOException", e);
        } finally {

            try {
                if (writer != null)
                    writer.close();
            } catch (IOException e1) {
                logger.error("IOException caught closing file writer.", e1);
            }

        }

    }

    /**
     * Checks the validity of the configuration file.
     */
    private boolean isGoodConfig(String file) {

        try {

            File configFile = null;
            if (null == file) {
                configFile = new File(CONFIG_PATH + "report-mailer.xml");
            } else {
                configFile = new File(CONFIG_PATH + file);
            }

            HierarchicalDOM4JConfiguration config = new HierarchicalDOM4JConfiguration();
            // Set the filename property of config to the file.
            config.setFileName(configFile.getAbsolutePath());

            config.load();

            String smtpHost = config.getString("emailSettings.smtpHost");

            StringTokenizer tokens = null;
            // StringTokenizer drops empty tokens, so a value made only of commas counts as zero
            // recipients and fails here.
            tokens = new StringTokenizer(config
                    .getString("emailSettings.emailTo"), ",");

            if (tokens.countTokens() == 0)
                throw new Exception("Missing email to field");

            String from = config.getString("emailSettings.emailFrom");
            String message = config.getString("emailSettings.emailMessage");
            String subject = config.getString("emailSettings.emailSubject");

            tokens = new StringTokenizer(config
                    .getString("emailSettings.attachments"), ",");
            if (tokens.countTokens() == 0)
                throw new Exception("Missing attachment names");

            tokens = new StringTokenizer(config
                    .getString("scheduler.daysOfWeek"), ",");
            String day = null;
            while (tokens.hasMoreTokens()) {
                day = tokens.nextToken().trim();
                // Each comma-separated day must be a three-letter abbreviation, in any case. An
                // empty value yields no tokens and passes this loop; it is caught later by
                // calculateNextRun.
                if (!"sun".equalsIgnoreCase(day) && !"mon".equalsIgnoreCase(day)
                        && !"tue".equalsIgnoreCase(day)
                        && !"wed".equalsIgnoreCase(day)
                        && !"thu".equalsIgnoreCase(day)
                        && !"fri".equalsIgnoreCase(day)
                        && !"sat".equalsIgnoreCase(day))
                    throw new Exception("Invalid day of the week");
            }

            // A non-numeric value throws NumberFormatException, which lands in the generic catch
            // below.
            int timeIntervalMin = Integer.parseInt(config.getString(
                    "scheduler.timeIntervalMin").trim());

            // An interval below one minute is rejected because calculateNextRun advances by this
            // amount in a loop and would never progress with zero.
            if (timeIntervalMin < 1)
                throw new Exception("Invalid time interval");

            String startTime = config.getString("scheduler.startTime").trim();

            String endTime = config.getString("scheduler.endTime").trim();

            if (!isValidTime(startTime, true))
                throw new Exception("Invalid start time");

            if (!isValidTime(endTime, false))
                throw new Exception("Invalid endtime");

            String externalProgram = config.getString("externalProgram").trim();

            int reqPort = Integer.parseInt((config.getString("appListenerPort"))
                    .trim());

            // Only negative ports are rejected here; the Socket and listener enforce the upper
            // range when they are used.
            if (reqPort < 0)
                throw new Exception("Invalid port");

            return true;

        } catch (Exception e) {

            String exceptionMsg = null;
            // These comparisons match the exact message text the configuration library produces
            // for a missing key. If that wording changes, the specific hint is lost and the
            // generic message below is logged instead.
            if ("'emailSettings.smtpHost' doesn't map to an existing object"
                    .equals(e.getMessage())) {
                exceptionMsg = "Please configure the smtpHost value in report-mailer.xml. "
                        + "Example: mailrelay.mydomain.com";
                logger.error(exceptionMsg);
            } else if ("'scheduler.startTime' doesn't map to an existing object"
                    .equals(e.getMessage())) {
                exceptionMsg = "Please configure the startTime value in report-mailer.xml. "
                        + "Example: 8:00 AM";
                logger.error(exceptionMsg);
            } else if ("'scheduler.endTime' doesn't map to an existing object"
                    .equals(e.getMessage())) {
                exceptionMsg = "Please configure the endTime value in report-mailer.xml. "
                        + "Example: 6:00 PM";
                logger.error(exceptionMsg);
            } else {
                logger.error(e.getMessage());
                logger
                        .error("THE CONFIGURATION FILE CONTAINS INVALID DATA!! \n"
                                + "PLEASE CHECK THE CONFIGURATION.");
            }
            return false;
        }

    }

    /**
     * 
     * @param file
     *            File name of the file
     * @param keepRunning
     *            whether the program need to terminate
     */
    public void loadConfig(String file, boolean keepRunning) {
        try {

            if (!isGoodConfig(file))
                throw new Exception("Invalid Configuration");

            File configFile = null;
            if (null == file) {
                configFile = new File(CONFIG_PATH + "report-mailer.xml");
            } else {
                configFile = new File(CONFIG_PATH + file);
            }

            HierarchicalDOM4JConfiguration config = new HierarchicalDOM4JConfiguration();
            // Set the filename property of config to the file.
            config.setFileName(configFile.getAbsolutePath());

            // Load the file's content. If this is not called, the property
            // getters
            // will always return null.
            config.load();

            smtpHost = config.getString("emailSettings.smtpHost");

            // The lists are replaced, not cleared, so anything that already holds the old list
            // keeps the old entries.
            to = new ArrayList();
            StringTokenizer tokens = null;
            tokens = new StringTokenizer(config
                    .getString("emailSettings.emailTo"), ",");
            while (tokens.hasMoreTokens()) {
                to.add((tokens.nextToken()).trim());
            }

            from = ((config.getString("emailSettings.emailFrom")).trim());

            message = ((config.getString("emailSettings.emailMessage")).trim());

            subject = ((config.getString("emailSettings.emailSubject")).trim());

            // Rebuilding this list also restores the original .html names that
            // createReportZipFiles swapped for .zip names.
            reportfiles = new ArrayList();
            tokens = new StringTokenizer(config
                    .getString("emailSettings.attachments"), ",");
            while (tokens.hasMoreTokens()) {
                reportfiles.add((tokens.nextToken()).trim());
            }

            // The raw string is kept; runDay matches days against it as substrings.
            daysOfWeek = (config.getString("scheduler.daysOfWeek").trim());

            timeIntervalMin = Integer.parseInt((config.getString(
                    "scheduler.timeIntervalMin").trim()));

            startTime = (config.getString("scheduler.startTime").trim());

            endTime = (config.getString("scheduler.endTime").trim());

            externalProgram = (config.getString("externalProgram").trim());

            appListenerPort = Integer.parseInt((config.getString(
                    "appListenerPort").trim()));

        } catch (Exception e) {

            // Any failure here, including a validation failure, is handled the same way; the
            // exception itself is not logged.
            if (keepRunning) {
                logger
                        .error(" THE REPORT MAILER WILL CONTINUE USING THE LAST KNOWN GOOD CONFIGURATION.");
            } else {
                dieNice();
            }
        }

    }

    /**
     * 
     * @param timeString
     *            time string parsed from configuration
     * @param start
     *            whether start time or end time
     * @return valid or not
     */
    public static boolean isValidTime(String timeString, boolean start) {

        boolean success = true;

        try {

            // parse the time string
            String[] tokens = timeString.split(" ");
            String time = tokens[0];
            // A missing AM/PM part raises ArrayIndexOutOfBoundsException, and a null input raises
            // NullPointerException; both are turned into false by the catch.
            String timeOfDay = tokens[1];

            tokens = time.split(":");
            int hh = Integer.parseInt(tokens[0]);
            int mm = Integer.parseInt(tokens[1]);

            // Test hh if 1-12
            if ((hh < 1 || hh > 12)) {
                success = false;
            }

            // Test mm if 0-59
            if (success && (mm < 0 || mm > 59)) {
                success = false;
            }

            if (success && (timeOfDay.equalsIgnoreCase("AM") || timeOfDay
                    .equalsIgnoreCase("PM"))) {

                logger.debug("Time of day = " + timeOfDay);

            } else {
                success = false;
            }

        } catch (Exception e) {
            success = false;
        }

        if (!success) {
            String validationString = "Value in report-mailer.xml for " +
            // Start or End time
                    (start ? "Start" : "End") + "Time "
                    + "must be a valid date (e.g. 8:00 AM).";
            logger.info(validationString);

        }

        return success;

    }

    /**
     * Send a command to the listener on this port.
     * 
     * @param command
     *            the command to send
     */
    public void sendCommandToListener(String command) {

        logger.debug("Sending command " + command + " to port "
                + appListenerPort + "...");

        Socket s = null;
        BufferedWriter out = null;
        try {
            // Always connects to localhost, so stop works only on the machine running the daemon.
            s = new Socket("localhost", appListenerPort);

            // Get an output stream to write the command to.
            out = new BufferedWriter(new OutputStreamWriter(s
                    .getOutputStream()));

            // Send command and append newline.
            out.write(command);
            // The listener reads by line, so the newline marks the end of the command. Closing the
            // writer in finally flushes it; without that close the buffered command would never
            // leave.
            out.newLine();

        } catch (ConnectException e) {
            // The blank lines set the message apart in the console output.
            logger.error("");
            logger.error("Application is not running or is not listening on port " + appListenerPort + ".");
            logger.error("");
        } catch (Exception e) {

            logger.error("Exception while sending command", e);

        } finally {

            try {
                if (out != null)
                    out.close();
            } catch (Exception e1) {
                logger.error("Error while closing the writer.", e1);
            }

            try {
                if (s != null)
                    s.close();
            } catch (Exception e1) {
                logger.error("Error while closing the socket.", e1);
            }
        }

    }

    /**
     * Checks schedule and runs the external report as required and launches the
     * email report when required
     */
    public void monitorSchedule() {

        logger.info("Monitoring schedule...");

        // nextRun and lastRun start at the current time, so the first calculated slot that is
        // later than now replaces nextRun.
        Calendar now = new GregorianCalendar();
        Calendar start = new GregorianCalendar();
        Calendar end = new GregorianCalendar();
        Calendar nextRun = new GregorianCalendar();
        Calendar calculatedNextRun = new GregorianCalendar();
        Calendar lastRun = new GregorianCalendar();

        while (true) {

            now = new GregorianCalendar();
            start = new GregorianCalendar();
            end = new GregorianCalendar();

            // convert time strings (e.g. 9:00 AM) to Calendar
            convertTime(start, startTime);
            convertTime(end, endTime);

            // set seconds to 0 so certain equality comparisons will work.
            truncToMin(now);
            truncToMin(start);
            truncToMin(end);
            truncToMin(calculatedNextRun);
            truncToMin(lastRun);

            // The value that truncToMin just changed is replaced here, so the truncation of
            // calculatedNextRun only matters for the log call below.
            calculatedNextRun = calculateNextRun(now, start, end, lastRun);
            logger.debug("calculatedNextRun = "
                    + getDateTimeStr(calculatedNextRun));

            // the calculated next run date used when
            // - first run i.e. calculatedNextRun after nextRun and
            // - when we have run and waiting for next run i.e.
            // calculatedNextRun before nextRun
            // and should run if not already run
            if (calculatedNextRun.after(nextRun)
                    || (calculatedNextRun.before(nextRun) && calculatedNextRun
                            .after(lastRun))) {

                nextRun = copyCalendar(calculatedNextRun);
                // there will not be info messages in log if there are never
                // any runs since invalid configuration would result.
                logger.info("Next report run is scheduled at        "
                        + getDateTimeStr(nextRun));

            }

            // now.after(lastRun) keeps the same minute from running twice, because lastRun is set
            // to that minute before the report starts.
            if (now.equals(nextRun) && now.after(lastRun)) {
                lastRun = copyCalendar(nextRun);
                logger.info("Running report and sending email at  "
                        + getDateTimeStr());
                // runReport blocks until the external program finishes and the mail is sent. If
                // that takes longer than the interval, the slots that were missed are skipped
                // rather than run late.
                runReport();
            } else {
                // wait 15 secs. This will prevent second report cycle occurring
                // if the minute has not truly cycled to the next. This is
                // caused by the fact that we truncate seconds off the now time.
                waitSeconds(15);

                // re-read config file for new report schedule
                loadConfig(null, true);
            }

        }

    }

    /**
     * 
     * @param now
     *            current time in calender format
     * @param start
     *            start time
     * @param end
     *            end time
     * @param lastRun
     *            last run date & time
     * @return next run time
     */
    private Calendar calculateNextRun(Calendar now, Calendar start,
            Calendar end, Calendar lastRun) {

        boolean nextDay = false;
        boolean dayOfWeekConfigured = false;
        Calendar calculatedNextRun = copyCalendar(start);

        if (runDay(calculatedNextRun)) {

            logger.debug("Running today");
            dayOfWeekConfigured = true;

            // advance next scheduled run onto today
            while (calculatedNextRun.before(now)
                    || calculatedNextRun.equals(lastRun)) {
                calculatedNextRun.add(Calendar.MINUTE, timeIntervalMin);
            }

            // if we were scheduled to run tomorrow then advance to next day
            if (calculatedNextRun.getTime().after(end.getTime())) {
                // Puts the clock back to the start time while keeping the date that was reached.
                // The day is then advanced in the loop below.
                copyTimeToCalendar(start, calculatedNextRun);
                nextDay = true;
            }
        } else {
            // today is not a run day
            logger.debug("Running today");
            nextDay = true;
        }

        if (nextDay) {

            logger.debug("NOT running today");

            // Starting tomorrow, find next valid dayofweek with run set
            for (int c = 1; c <= 10; c++) {

                calculatedNextRun.add(Calendar.DAY_OF_MONTH, 1);

                // make sure it is a valid dayOfWeek
                if (runDay(calculatedNextRun)) {
                    dayOfWeekConfigured = true;
                    break; // next valid run day found
                }
            }

            if (!dayOfWeekConfigured) {
                String infoMsg = "No valid days of week configuration. "
                        + "Must contain at least one of: Sun, Mon, Tue, Wed, Thu, Fri, Sat";
                logger.info(infoMsg);
                logger
                        .error("THE CONFIGURATION FILE CONTAINS INVALID DATA!! "
                                + "PLEASE CHECK THE CONFIGURATION.");
                System.out.println(infoMsg);
                // With no run day, the process ends instead of looping without a schedule.
                dieNice();
            }
        }

        return calculatedNextRun;
    }

    /**
     * 
     * @param calendar
     *            calender
     * @return valid run day
     */
    private boolean runDay(Calendar calendar) {

        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String dayOfWeek = null;

        if (day == Calendar.SUNDAY) {
            dayOfWeek = "SUN";
        } else if (day == Calendar.MONDAY) {
            dayOfWeek = "MON";
        } else if (day == Calendar.TUESDAY) {
            dayOfWeek = "TUE";
        } else if (day == Calendar.WEDNESDAY) {
            dayOfWeek = "WED";
        } else if (day == Calendar.THURSDAY) {
            dayOfWeek = "THU";
        } else if (day == Calendar.FRIDAY) {
            dayOfWeek = "FRI";
        } else if (day == Calendar.SATURDAY) {
            dayOfWeek = "SAT";
        }
        logger.debug("dayOfWeek = " + dayOfWeek);

        if (daysOfWeek.toUpperCase().indexOf(dayOfWeek) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 
     * @param seconds
     *            seconds
     */
    private void waitSeconds(long seconds) {
        try {
            // An interrupt only cuts the sleep short; the caller's loop then goes on as usual.
            Thread.sleep(seconds * 1000);
        } catch (InterruptedException e) {
            logger.error("InterruptedException: " + e.getMessage());
        }
    }

    /**
     * 
     * @param calendar
     *            calender
     * @return date & time
     */
    private String getDateTimeStr(Calendar calendar) {

        Date date = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(
                "EEE MMM d, yyyy hh:mm:ss SSS a z");
        String dateTimeStr = sdf.format(date);

        return dateTimeStr;
    }

    /**
     * 
     * @return date & time
     */
    private String getDateTimeStr() {

        Calendar calendar = new GregorianCalendar();

        return getDateTimeStr(calendar);
    }

    /**
     * 
     * @param calendar
     *            calender
     * @param timeStr
     *            time
     */
    private void convertTime(Calendar calendar, String timeStr) {

        Date date = calendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");

        ParsePosition pos = new ParsePosition(0);

        // The value has already passed isValidTime, which expects the same "h:mm AM" shape, so
        // parsing is expected to succeed here.
        date = sdf.parse(timeStr, pos);

        Calendar calendar2 = new GregorianCalendar();
        calendar2.setTime(date);

        calendar.set(Calendar.HOUR, calendar2.get(Calendar.HOUR));
        calendar.set(Calendar.MINUTE, calendar2.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, calendar2.get(Calendar.SECOND));
        calendar.set(Calendar.MILLISECOND, calendar2
                .get(Calendar.MILLISECOND));
        calendar.set(Calendar.AM_PM, calendar2.get(Calendar.AM_PM));

    }

    /**
     * 
     * @param original
     *            original calender
     * @return new copy of the calender
     */
    private Calendar copyCalendar(Calendar original) {

        Calendar calendar = new GregorianCalendar();

        calendar.set(Calendar.YEAR, original.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, original.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, original
                .get(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR, original.get(Calendar.HOUR));
        calendar.set(Calendar.MINUTE, original.get(Calendar.MINUTE));
        calendar.set(Calendar.SECOND, original.get(Calendar.SECOND));
        calendar
                .set(Calendar.MILLISECOND, original.get(Calendar.MILLISECOND));
        calendar.set(Calendar.AM_PM, original.get(Calendar.AM_PM));

        return calendar;
    }

    /**
     * 
     * @param copyFrom
     *            copy time from
     * @param copyTo
     *            copy time to
     * @return calender
     */
    private Calendar copyTimeToCalendar(Calendar copyFrom, Calendar copyTo) {

        // into start of existing calendar
        copyTo.set(Calendar.HOUR, copyFrom.get(Calendar.HOUR));
        copyTo.set(Calendar.MINUTE, copyFrom.get(Calendar.MINUTE));
        copyTo.set(Calendar.SECOND, copyFrom.get(Calendar.SECOND));
        copyTo.set(Calendar.MILLISECOND, copyFrom
                .get(Calendar.MILLISECOND));
        copyTo.set(Calendar.AM_PM, copyFrom.get(Calendar.AM_PM));

        return copyTo;
    }

    /**
     * 
     * @param calendar
     *            calender
     * @return calender with seconds and milliseconds set to 0
     */
    private Calendar truncToMin(Calendar calendar) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Run the external program (a .sql for example) from the command line. If
     * sqlplus or any other java program is launched asynchronously, there may
     * be synchronization problems. This takes care of the problem by keeping
     * process alive until it executes and throwing an exception if error occurs
     */
    public void runReport() {

        logger.debug("Running report....calling runtime");

        Runtime rt = Runtime.getRuntime();
        StreamHandler error = null;
        StreamHandler output = null;
        boolean success = false;

        try {

            logger.debug("Executing " + externalProgram);

            // execute the external program
            Process p = rt.exec(externalProgram);

            logger.debug("Creating error and output stream handler.");

            // Create stream handlers
            error = new StreamHandler(p.getErrorStream(), "ERROR");
            output = new StreamHandler(p.getInputStream(), "OUTPUT");

            // Start stream handlers
            error.start();
            output.start();

            logger.debug("Error and output streams created");

            // Wait for process to finish
            p.waitFor();

            // Get process exit value
            int status = p.exitValue();

            logger.debug("ExitValue = " + status);

            success = true;

        } catch (Throwable th) {

            logger.error(th);

            String errorMsg = "Configuration Error: Cannot run external program. \n"
                    + "The report-mailer.xml configuration file must have correct "
                    + "full path. \n"
                    + "Example: <externalProgram>C:\\oracle\\ora92\\bin\\sqlplusw.exe "
                    + "USERNAME/PASSWORD@SID @runReports.sql</externalProgram>\n"
                    + "This application will run again at the next report cycle.\n";

            logger.info(errorMsg);
            System.out.println(errorMsg);
            success = false;

        } finally {

            // Wait max 5 seconds for handlers to finish
            // or they will be interrupted
            if (output != null) {
                try {
                    output.join(HANDLER_TIMEOUT);
                    if (output.isAlive()) {
                        output.interrupt();
                    }
                } catch (InterruptedException ix) {
                }
            }

            if (error != null) {
                try {
                    error.join(HANDLER_TIMEOUT);
                    if (error.isAlive()) {
                        error.interrupt();
                    }
                } catch (InterruptedException ix) {
                }
            }
        }

        if (success) {
            try {
                // if there are big attachment files to email, zip those files
                zipBigAttachmentFiles();
                // send report	
                mailReport();

            } catch (Exception e) {

                String msg = "Error while sending the email. Check the "
                        + "email configuration and try again.";
                logger.error(msg + " Error - " + e.getMessage());
                System.out.println(msg + "\n"
                        + "This application will run again at the next report cycle.\n");
                success = false;
            }

        }
    }

    /**
     * Mails the generated report
     * 
     * @throws AddressException
     * @throws IOException
     * @throws MessagingException
     */
    public void mailReport() throws AddressException, IOException,
            MessagingException {

        for (int j = 0; j < to.size(); j++) {

            String toStr = (String) to.get(j);
            sendMailWithAttachments(smtpHost, from, toStr, subject + " - "
                    + getDateTimeStr(), message, reportfiles);
        }
    }

    /**
     * 
     * @param smtpHost
     *            smtp host
     * @param from
     *            from mail address 
     * @param to
     *            to mail address. 
     * @param subject
     *            email subject 
     * @param message
     *            email message 
     * @param attach
     *            report attachement file name 
     * @throws IOException
     * @throws AddressException
     * @throws MessagingException
     */
    public void sendMailWithAttachments(String smtpHost, String from,
            String to, String subject, String message, List attach)
            throws IOException, AddressException, MessagingException {

        logger.debug("Sending with the following information");
        logger.debug("smtpHost = " + smtpHost);
        logger.debug("from = " + from);
        logger.debug("to = " + to);
        logger.debug("subject = " + subject);
        logger.debug("message = " + message);
        logger.debug("attach = " + attach);

        // Prepare the header of the message
        Message msg = prepareHeader(smtpHost, from, to, subject);

        // We separate the text and the attachment
        MimeMultipart mp = new MimeMultipart();

        // We put the text in the mp MimeMultiPart Object
        MimeBodyPart text = new MimeBodyPart();
        // Sets the typedisposition
        text.setDisposition(Part.INLINE);

        // We put the text mail in the MimeMultiPart object
        text.setContent(message, "text/plain");
        mp.addBodyPart(text);

        // After putting the text, we look for all the attachments
        for (int i = 0; i < attach.size(); i++) {

            // We create a new body part in charge of storing
            // one of the attached files
            MimeBodyPart file_part = new MimeBodyPart();

            // Creates the file object
            File file = new File((String) attach.get(i));

            // Creates a new DataSource unit to allow us extract the MIME
            // type of the file
            FileDataSource fds = new FileDataSource(file);

            // Sets the DataSource as DataHandler
            DataHandler dh = new DataHandler(fds);

            // We register the file on the file_part part one
            file_part.setFileName(file.getName());
            // Sets the typedisposition
            file_part.setDisposition(Part.ATTACHMENT);
            // Send Description from Attached file
            file_part.setDescription("Attached file: " + file.getName());
            // Add the DataHandler
            file_part.setDataHandler(dh);

            // This line add the negociated mime_part (file_part to
            // our Multipart mp object - mime_type)
            mp.addBodyPart(file_part);

            // Setting the same multipart again on each pass has no further effect; it ends up
            // holding all the parts that were added.
            msg.setContent(mp);

        } // for next attachment

        // Now we are going to send the message
        logger.debug("Files attached...Sending mail");
        Transport.send(msg);
        logger.debug("Mail sent");
    }

    /**
     * Returns a message with header set-up
     * 
     * @param smtpHost
     * @param from
     * @param to
     * @param subject
     * @return
     * @throws IOException
     * @throws AddressException
     * @throws MessagingException
     */
    public Message prepareHeader(String smtpHost, String from, String to,
            String subject) throws IOException, AddressException,
            MessagingException {

        Properties props = new Properties();
        props.put("mail.smtp.host", smtpHost);
        // Session.getDefaultInstance returns one shared session per JVM. The properties given on
        // the first call stay in effect, so a later change to smtpHost is not picked up by this
        // call.
        Session session = Session.getDefaultInstance(props, null);
        Message msg = new MimeMessage(session);

        // We create the to address and put in it
        InternetAddress addr = new InternetAddress(to);

        // Add the To header to the message
        msg.addRecipient(Message.RecipientType.TO, addr);

        // Etablishes the from address
        InternetAddress from_addr = new InternetAddress(from);

        // Sets the from address
        msg.setFrom(from_addr);

        // Put the subject For the mail being sent
        msg.setSubject(subject);

        return msg;

    }

    /**
     * Inner class to read both, the stderr and the stdout of process. If data
     * in pipes are not read, the process may get stuck as data are sent to
     * correspondent streams and do not find any reader.
     * 
     * 
     */
    class StreamHandler extends Thread {

        // Type of the stream - either ERROR or OUTPUT
        String type;

        // Reader to read from the stream
        BufferedReader reader = null;

        /**
         * Constructs message handler that reads data from a process and logs
         * it.
         * 
         * @param is
         *            Input stream that the handler will be reading data from.
         * @param name
         *            Type of the stream - ERROR, OUTPUT
         */
        StreamHandler(InputStream is, String name) {

            // The thread name is the stream type, so it shows up in the [%t] field of the log
            // layout.
            super(name);
            logger.debug("Creating handler for type = " + name);
            // Create stream reader
            reader = new BufferedReader(new InputStreamReader(is));

            type = name;
        }

        public void run() {

            try {

                String line = null;
                logger.debug("Reading processor stream for type = " + type);
                while ((line = reader.readLine()) != null) {
                    logger.debug(type + ":" + line);
                }

            } catch (IOException ioe) {
                logger.error("Error while reading the " + type + " stream", ioe);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        logger.error("Error while closing the " + type
                                + " stream", e);
                    }
                }
            }
        }
    }

    /**
     * Returns position of STOP in args array if exists.
     * 
     * @return Index of STOP in args array if exists. -1 otherwise.
     */
    private static int isStop(String[] args) {

        if (args != null && args.length > 0) {

            for (int i = 0; i < args.length; i++) {
                if ("stop".equalsIgnoreCase(args[i]))
                    return i;
            }
        }

        return -1;
    }

    /**
     * Returns position of HELP in args array if exists.
     * 
     * @return Index of HELP in args array if exists.
     *         -1 otherwise.
     */
    private static int isHelp(String[] args) {

        if (args != null && args.length > 0) {

            for (int i = 0; i < args.length; i++) {
                if ("help".equalsIgnoreCase(args[i]))
                    return i;
            }
        }

        return -1;
    }

    /**
     * 
     * @return true user specifies -debug flag in program arguments. false
     *         otherwise.
     */
    private static boolean isDebug(String[] args) {

        if (args != null && args.length > 0) {

            for (int i = 0; i < args.length; i++) {
                if ("-debug".equalsIgnoreCase(args[i]))
                    return true;
            }
        }

        return false;
    }

    /**
     * 
     * prints message and exits the JVM.
     */
    private void dieNice() {

        // Exit code 0 is used even for configuration errors, so callers cannot tell failure from a
        // normal stop by the exit status.
        logger.error("The Report Mailer is shutting down.");

        System.exit(0);

    }

    /**
     * 
     * @return Index of command line argument if exists other wise return -1.
     */
    private static int isConfigFile(String[] args) {

        if (args != null && args.length > 0) {

            for (int i = 0; i < args.length; i++) {
                if (args[i].endsWith(".xml"))
                    return i;
            }
        }

        return -1;
    }

    /**
     * Zip the attachment file(s) before sending to the email user
     * @throws IOException 
     * 
     */
    private void zipBigAttachmentFiles() throws IOException {

        // getAttachmentsSize returns kilobytes, and dividing by 1024 gives megabytes. For example,
        // 1,536,000 bytes is 1500 KB, which is about 1.46 MB, and that is over the 1 MB limit, so
        // the files are zipped.
        double totalFileSizeInMb = getAttachmentsSize(reportfiles) / 1024;

        logger.info("The total attachment size is: " + totalFileSizeInMb
                + "MB");

        if (totalFileSizeInMb > 1) {
            System.out.println("The total report attachment file size is: "
                    + totalFileSizeInMb
                    + "MB, and the files will be "
                    + "compressed before being emailed.");

            createReportZipFiles();
        }

    }

    /**
     * Returns the size of the attachemnet file(s)
     * @param attach
     * @return size of attachment
     * @throws IOException
     */
    private double getAttachmentsSize(List attach)
            throws IOException {

        long totalSize = 0;

        for (int i = 0; i < attach.size(); i++) {

            // Put file information in File and FileDataSource
            File file = new File((String) attach.get(i));
            FileDataSource fds = new FileDataSource(file);
            InputStream inputStream = null;

            try {

                inputStream = fds.getInputStream();
                totalSize = totalSize + inputStream.available();
                inputStream.close();

            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }

        }

        return (totalSize / 1024.0);
    }

    /**
     * convert .html attachements to .zip files
     * @throws IOException 
     */
    private void createReportZipFiles() throws IOException {

        byte[] buf = new byte[1024];

        ZipOutputStream out = null;
        FileInputStream in = null;
        FileOutputStream fOutStream = null;

        try {

            for (int i = 0; i < reportfiles.size(); i++) {
                String fileName = (String) reportfiles.get(i);

                String outFilename = fileName.replaceAll("html", "zip");

                // only html files get a new name; others would be overwritten
                if (outFilename.equals(fileName)) {
                    continue;
                }

                // create stream to output file
                fOutStream = new FileOutputStream(outFilename);
                out = new ZipOutputStream(fOutStream);

                // open file to zip
                in = new FileInputStream(fileName);

                // Add ZIP entry to output stream.
                out.putNextEntry(new ZipEntry(fileName));

                // Transfer bytes from the file to the ZIP file
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
                // Complete the entry
                out.closeEntry();
                in.close();
                out.close();
                fOutStream.close();

                // set file needed for email attachement to zip file.
                reportfiles.set(i, outFilename);

                // delete html file on exit
                new File(fileName).deleteOnExit();
            }

        } catch (IOException e) {
            // An IO error stops zipping at that file. Entries already changed stay as zips and the
            // rest stay unzipped, and the exception is not passed on.
            logger.error("zip report file IO Error");
        } finally {

            try {
                if (in != null)
                    in.close();
            } catch (IOException e1) {
                logger.error("IOException caught closing stream.", e1);
            }

            try {
                if (out != null)
                    out.close();
            } catch (IOException e1) {
                logger.error("IOException caught closing stream.", e1);
            }

            try {
                if (fOutStream != null)
                    fOutStream.close();
            } catch (IOException e1) {
                logger.error("IOException caught closing stream.", e1);
            }
        }
    }
}
