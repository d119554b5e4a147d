package com.prirelix.common.util.reportmailer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * This object listens for commands on the configured port.
 * Currently the only command implemented is "stop".
 */

public class CommandListener extends Thread {
	
	/** The port on which to listen for commands. */
	private int port;
	
	/** The server to listen through. */
	private ServerSocket serverSocket;
	
	private static final Logger logger = 
			Logger.getLogger(CommandListener.class);
	

	/**
	 * Creates a new CommandListener.
	 * 
	 * @param debug turns on/off debug
	 */
	public CommandListener(boolean debug) {
		super("Command Listener");
		Appender appender = null;
		Layout layout = new PatternLayout(
				"%-5p [%t]: %m%n");
		appender = new ConsoleAppender(layout);
		// The logger is static, so each new listener adds another console appender and duplicates
		// every log line.
		logger.addAppender(appender);
		logger.setLevel(debug ? Level.DEBUG : Level.INFO);
	}
	
	/**
	 * Sets the port to listen through.
	 * 
	 * @param port  The port to listen through
	 */
	public void setPort(int port) {
			this.port = port;
	}
	
	
	/**
	 * This method runs the main listener logic.
	 */
	@Override
	public void run() {
		logger.debug("Starting listener...");
		try {
			// Binding to loopback accepts commands only from this host. Backlog 0 lets
			// ServerSocket choose its default. A failed bind ends the whole JVM with status 1.
			serverSocket = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		} catch(IOException e) {
			logger.error("IOException: " + e.getMessage());
			System.exit(1);
		}

		Socket s = new Socket();
		BufferedReader in = null;

		try {
			while(true)	{
				try {
					// An accept failure exits the JVM, not just this thread.
					s = serverSocket.accept();
				} catch(IOException e) {
					logger.error("IOException: " + e.getMessage(), e);
					System.exit(1);
				}
				try {

					String cmd = null;
					in = new BufferedReader(new InputStreamReader(s.getInputStream()));
					String line = null;
					// Only the first line is read. A connection that sends nothing leaves cmd
					// null, which matches no command.
					if ((line = in.readLine()) != null) {
						cmd = line;
					}
					logger.debug("Command listener received command = " + cmd + "...");
					// The match ignores case. System.exit does not run the finally block, so the
					// stream and socket are left to process shutdown.
					if ("stop".equalsIgnoreCase(cmd)) {
						logger.info("Stopping Report Mailer.");
						System.exit(0);
					}
					
				} finally {
					// Close input Stream.
					try {
						if(in != null)
							in.close();
					}
					catch(IOException e) {
						logger.error("IOException caught closing " +
									 "input Stream", e);
					}
					
					// Close socket.
					try {
						if (s != null)
							s.close();
					} catch(IOException e) {
						logger.error("IOException caught closing socker", e);
					}
				}
			}
		} catch(Exception e) {
			logger.error("Exception: " + e.getMessage());
		}
	}
}
