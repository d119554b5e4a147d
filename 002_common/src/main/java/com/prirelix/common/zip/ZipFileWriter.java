package com.prirelix.common.zip;

import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Provides support to write data to a zip format file.
 */
public class ZipFileWriter {
	
	private static final String className = StringUtil.className(ZipFileWriter.class);
	private static NDLogger logger = NDLogger.getLog(ZipFileWriter.class);
	
	private static void debug(String msg) {
		logger.debug(CommonXMsgConstants.ZIP_FW_MSG, "message", msg);
	}
	private static void error(String msg) {
		logger.error(CommonXMsgConstants.ZIP_FILE_WRITER_ERROR, "message", msg);
	}

	
	private static final int BUFSIZ = 4096;
	private ZipOutputStream zos = null;

	
	/**
	 * Create a new ZipFileWriter to write to the specified file.
	 * Note that if the file exists it will be overwritten.
	 * 
	 * @param zipFilename  The name of the file to create
	 */
	public ZipFileWriter(String zipFilename) throws IOException {
		debug("Creating " + StringUtil.msg("Zip File", zipFilename));
		FileOutputStream fos = new FileOutputStream(zipFilename);
		zos = new ZipOutputStream(fos);
		// Best compression favours smaller output over speed.
		zos.setLevel(Deflater.BEST_COMPRESSION);
	}
	
	/**
	 * Close the zip file
	 */
	public void close() throws IOException {
		debug("Closing Zip File");
		if (zos != null) {
			// finish writes the zip directory. Setting zos to null makes a repeat close a no-op,
			// but no entries can be added afterwards.
			zos.finish();
			zos.close();
			zos = null;
		}
	}
	
	/**
	 * Add a new entry to the zip file.
	 *
	 * @param filename  The name of the file to add
	 *
	 * @throws IOException if something goes wrong reading the file
	 */
	public void zipFile(String filename) throws IOException {
		debug("Adding " + StringUtil.msg("File", filename) +
				" to Zip File");
		// A null zipPath stores the entry under the filename exactly as given, including any
		// directories.
		zipFile(filename, null);
	}
	
	
	/**
	 * Add a new entry to the zip file.
	 *
	 * @param filename  The name of the file to add
	 * @param zipPath   The path to store under the zip file
	 *
	 * @throws IOException if something goes wrong reading the file
	 */
	public void zipFile(String filename, String zipPath) throws IOException {
		debug("Adding " + StringUtil.msg("File", filename) +
				" With " + StringUtil.msg("Zip Path", zipPath) +
				" to Zip File");
		FileInputStream fis = null;
		
		try {
			fis = new FileInputStream(filename);
			
			ZipEntry ze;
			if (zipPath != null) {
				File file = new File(filename);
				// An empty zipPath adds no separator, so the entry is just the base name. For
				// example, zipPath "docs" with "/tmp/a.txt" gives "docs/a.txt" where the separator
				// is '/'.
				if (zipPath.length() > 0) {
					char lastChar = zipPath.charAt(zipPath.length()-1);
					if (lastChar != '/' && lastChar != '\\') {
						zipPath += File.separator;
					}
				}
				ze = new ZipEntry(zipPath + file.getName());
			} else {
				ze = new ZipEntry(filename);
			}
			zos.putNextEntry(ze);
			
			byte[] inbuf = new byte[BUFSIZ];
			int n;
			while ((n = fis.read(inbuf)) != -1){
				zos.write(inbuf, 0, n);
			}
			zos.closeEntry();
			
			// The finally block closes again; a second close of a FileInputStream does nothing.
			fis.close();
		}
		finally {
			if (fis != null) {
				fis.close();
			}
		}
	}
	

	/**
	 * Add a new entry to the zip file.
	 *
	 * @param in        The InputStream to add
	 * @param filename  The name to give the entry (filename)
	 * @param zipPath   The path to store under the zip file
	 *
	 * @throws IOException if something goes wrong reading the stream
	 */
	public void zipStream(InputStream in, String filename, String zipPath) 
			throws IOException {
		debug("Adding " + StringUtil.msg("Stream", filename) +
				" With " + StringUtil.msg("Zip Path", zipPath) +
				" to Zip File");
		ZipEntry ze;
		if (zipPath != null) {
			File file = new File(filename);
			if (zipPath.length() > 0) {
				char lastChar = zipPath.charAt(zipPath.length()-1);
				if (lastChar != '/' && lastChar != '\\') {
					zipPath += File.separator;
				}
			}
			ze = new ZipEntry(zipPath + file.getName());
		} else {
			ze = new ZipEntry(filename);
		}
		zos.putNextEntry(ze);
		
		byte[] inbuf = new byte[BUFSIZ];
		int n;
		// The caller's stream is read to its end but not closed, so the caller still owns it.
		while ((n = in.read(inbuf)) != -1){
			zos.write(inbuf, 0, n);
		}
		zos.closeEntry();
	}
	

	/**
	 * This is a test routine for zip.
	 * <p>
	 * Usage:<br>
	 * ZipFileWriter &lt;zipfile&gt; [-zippath &lt;path&gt;] &lt;files...&gt;
	 * </p>
	 */
	public static void main(String[] args) {
		ZipFileWriter zf = null;
		String zipPath = null;
		int start = 1;
		
		if (args.length < 2) {
			System.out.println("ZipFileWriter usage: ZipFileWriter <zipfile> [-zippath <path>] <files...>");
			System.exit(1);
		}
		
		for (int i = 1; i < args.length; i++) {
			// Arguments are compared as exact strings, the -zippath value included.
			if (args[0].equals(args[i])) {
				System.out.println("Cannot add zipfile to itself");
				System.exit(1);
			}
		}
		
		// More than 3 arguments are required so that a file follows the path. With exactly 3,
		// "-zippath" is treated as a file name.
		if (args.length > 3 && args[1].equalsIgnoreCase("-zippath")) {
			zipPath = args[2];
			start = 3;
		}

		try {
			try {
				zf = new ZipFileWriter(args[0]);
				for (int i = start; i < args.length; i++) {
					zf.zipFile(args[i], zipPath);
				}
			} catch(IOException ioe) {
				// Errors are only printed, and main still returns normally.
				System.out.println("Error writing to zip file: "
						+ StringUtil.stackTraceStr(ioe));
			}
		}
		finally {
			// Close zip file.
			if (zf != null) {
				try {
					zf.close();
				} catch(Exception e) {
				}
			}
		}
	}
}
