package com.prirelix.common.support;

import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.axis.encoding.Base64;

public class SupportSqlZipWriter{

  private ZipOutputStream zos=null; 

  /**
   * Bytes pass through ZipOutputStream, then the support encryption stream, then the file, so the
   * whole archive is encrypted. Level 9 is maximum compression.
   */
  public SupportSqlZipWriter(String zipFilename) throws IOException{
    FileOutputStream fos=null;
    try{
      CryptoUtil crypto=CryptoUtil.getSupportInstance();
      fos=new FileOutputStream(zipFilename);
      OutputStream cos = crypto.encryptFileStream(fos);
      zos=new ZipOutputStream(cos);
      zos.setLevel(9);
    }
    catch(CryptoUtilException cue){
      // fos is still null if getSupportInstance failed; the exception close then throws is
      // swallowed along with other close errors.
      try{
        fos.close();
      } catch (Exception e) {
        // Do nothing on close errors
      }
      throw new IOException("Unable to start crypto library: "+cue.getMessage());
    }
  }

  public void close() throws IOException{
	if (zos != null) {
      // finish writes the zip directory. zos is cleared so a second close does nothing.
      zos.finish();
      zos.close();
      zos = null;
	}
  }
	

  /** 
   * This method reads an encrypted file such as a tif image, decrypts it and packs it to a zip file.
   * @param filename filename to be read
   * @param zipPath path inside of the zip file
   * @throws IOException
   * @throws CryptoUtilException 
   */
    public void zipDecryptFile(String filename, String zipPath) throws IOException, CryptoUtilException{
    File file = new File(filename);
    FileInputStream fis = null;
    BufferedReader br=new BufferedReader(new FileReader(filename));
    // Only the first line of the file is read; it holds the whole encrypted content.
    String oneLine=br.readLine();
    try{
      fis=new FileInputStream(filename);
      ZipEntry ze = null;
      if (zipPath != null){
       	if (zipPath.length() > 0) {
          char lastChar = zipPath.charAt(zipPath.length()-1);
          if (lastChar != '/' && lastChar != '\\') {
	        zipPath = zipPath + File.separator;
	      }
        }
        // The platform separator is appended when zipPath lacks one. An empty zipPath gives just
        // the file name, and a null one uses filename as passed.
        ze = new ZipEntry(zipPath + file.getName());
      } else {
        ze = new ZipEntry(filename);
      }
      ze.setTime(file.lastModified());
      zos.putNextEntry(ze);
      //read a file and added up a zip.
      CryptoUtil crypto=CryptoUtil.getInstance();
      byte[] inbuf=null;
      String upperFileName = filename.toUpperCase();  // We want to ignore case of the suffix
      // For TIF and JPG the decrypted text is Base64 and is decoded to binary; other files get the
      // decrypted text's bytes in the platform charset.
      if (upperFileName.endsWith("TIF") || upperFileName.endsWith("JPG")) {
        inbuf=Base64.decode(crypto.decryptFromString(oneLine));
      } else {
      inbuf=crypto.decryptFromString(oneLine).getBytes();
      }
      zos.write(inbuf, 0, inbuf.length);
      zos.closeEntry();
    }
    finally{
      if (br!=null){
        try{ br.close(); } catch(IOException ioe){ }
      }
      if(fis != null){
        try{fis.close();} catch(IOException ioe){ }
      }
    }
  }


}
