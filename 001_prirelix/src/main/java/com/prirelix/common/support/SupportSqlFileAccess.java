package com.prirelix.common.support;

import com.prirelix.common.util.CryptoUtil;
import com.prirelix.common.util.CryptoUtilException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Vector;
import java.util.zip.DataFormatException;

import org.apache.commons.codec.binary.Base64;

/**
This class is a basic class handling SQL file accesses.
*/
public class SupportSqlFileAccess{

  byte[] haha=null;
	
  /**
  This method returns contents of SQLs from the passed source text.
  Received text must be decryted one containing SQLs, which is separated by semicolon.
  @param sqlText SQL text
  @return list of SQLs
  @throws DataFormatException unable to parse statements containing SQLs
  */
  public Vector extractSqlStatements(String sqlText) throws DataFormatException{
    Vector sqls=new Vector();
    int strLength=sqlText.length();
    int currentStart=0;
    int currentEnd=sqlText.indexOf("\n");
    String currentLine=null;
    StringBuffer oneSql=new StringBuffer();
    if (currentEnd<0 || currentEnd < currentStart)
      currentEnd=strLength;
    while(currentStart<strLength){
      currentLine=sqlText.substring(currentStart, currentEnd);
      currentLine=currentLine.trim();
      //ignore comment and blank lines
      if (!(currentLine.startsWith("--") ||currentLine.equals(""))){
        if (currentLine.endsWith(";") && currentLine.length()>1){
          oneSql.append(currentLine.substring(0, currentLine.length()-1));
          sqls.add(oneSql);
          oneSql=new StringBuffer();
        }
        else
          oneSql.append(currentLine+"\n");
      }
      currentStart=currentEnd+1;
      currentEnd=sqlText.indexOf("\n",currentStart);
      if (currentEnd==-1)
        currentEnd=strLength;
    }
    //a statement without a terminating semicolon is left over
    if (oneSql.toString().trim().length()>0)
      throw new DataFormatException();
    return sqls;
  }


  /**
  This method extracts a comment from a file to be procssed.
  Comments are allowed to be added at the beginning of a file, otherwise this method will not succeed
  to read the rest of contents properly.
  The comment is a part of the original script, and stored in plain text.
  @param dir_file_name name of a script file
  @return comment comments stored in the specified file (encrypted one), and it is plain text
  @throws IOException 
  */
  public String extractComment(String dir_file_name) throws IOException{
    StringBuffer comment=null;
    String returnVal=null;
    BufferedReader br=null;
    try{
      br=new BufferedReader(new FileReader(dir_file_name));
      String oneLine=br.readLine();
      String tempOneLine=oneLine;
      if (tempOneLine!=null)
        tempOneLine=tempOneLine.trim();
      while ("".equals(tempOneLine)){
        tempOneLine=br.readLine();
        if (tempOneLine!=null)
          tempOneLine=tempOneLine.trim();
      }
      //File have comments?
      //does it line starts with /*
      //if not return directly
      if (tempOneLine.startsWith("/*")){
        //does the line end with */
        //inline comment
        String temp=tempOneLine.substring(2);
        int endMarkIndex=temp.indexOf("*/");
        //multiple lines comment
        if (endMarkIndex<0){
          comment=new StringBuffer(temp);
          while(oneLine!=null){
            oneLine=br.readLine();
            if (oneLine!=null){
              int index=oneLine.indexOf("*/");
              if (index!=-1){
                comment.append("\n"+oneLine.substring(0, index ));
                break;
              }
              else
                comment.append("\n"+oneLine);
            }
          }
        }
        //one line comment
        else
          comment=new StringBuffer(temp.substring(0, endMarkIndex));
      }
    }
    finally{
      if (br!=null)
        br.close();
    }
    if (comment!=null)
      returnVal=comment.toString();
    return returnVal;
  }

  /**
  Decrypt an encrypted support tool
  @param dir_file_name name of a script file
  @param password password
  @return decrypted script content followed by the decrypted run-once flag
  @throws FileNotFoundException
  @throws IOException
  @throws CryptoUtilException
  @throws UnmatchedPasswordException
  @throws GeneralSecurityException
  */
  public Vector decryptSupportFile(String dir_file_name, String password) throws FileNotFoundException, IOException, CryptoUtilException, UnmatchedPasswordException, GeneralSecurityException{
    String contentOut=null;
    String howMany=null;
    Vector returnValue=new Vector();
    byte[] salt=null;
    String defaultPass=null;
    boolean isCommentExist=false;
    BufferedReader br=null;
    try{
      br=new BufferedReader(new FileReader(dir_file_name));
      String oneLine=br.readLine();
      String tempOneLine=oneLine;
      if (tempOneLine!=null)
        tempOneLine=tempOneLine.trim();
      while ("".equals(tempOneLine)){
        tempOneLine=br.readLine();
        if (tempOneLine!=null)
          tempOneLine=tempOneLine.trim();
      }
      //File have comments?
      //does it line starts with /*
      //if not return directly
      if (tempOneLine.startsWith("/*")){
        //There is a comment; we do not use this particular value in this method though.
        isCommentExist=true;
        //does the line end with */
        if (!tempOneLine.endsWith("*/")){
          //multipe line comment
          while(oneLine!=null){
            //ignore it
            oneLine=br.readLine();
            if (oneLine!=null){
              int index=oneLine.indexOf("*/");
              if (index!=-1){
                break;
              }
            }
          }
        }
      }
      if (isCommentExist){
        oneLine=br.readLine();
        if (oneLine!=null)
          oneLine.trim();
      }
      //salt stored in base64
      salt=Base64.decodeBase64(oneLine.getBytes());
      //password conversion from base64
      String pass=br.readLine();
      if (pass != null){
        pass=pass.trim();
        defaultPass=new String(Base64.decodeBase64(pass.getBytes())); 
      }
      //check if password is right or wrong
      if (!password.trim().equals(defaultPass)){
        contentOut="Password is not matched";
        throw new UnmatchedPasswordException();
      }
      //read encrypted contents to be executed!
      CryptoUtil crypto=CryptoUtil.getSupportScriptInstance(salt, password.getBytes());
      String scriptHash=crypto.decrypt(Base64.decodeBase64(br.readLine().getBytes()));
      byte[] contentBytes=Base64.decodeBase64(br.readLine().getBytes());
      //run-once flag; may be missing from the file
      try{
        howMany=crypto.decrypt(Base64.decodeBase64(br.readLine().getBytes()));
      }
      catch(NullPointerException ioe){
        howMany="unknown";
      }
      //check the validity of file.
      int hash=new String(contentBytes).toString().hashCode();
      if (Integer.parseInt(scriptHash)!=hash){
        contentOut="This file has been altered.";
        throw new GeneralSecurityException();
      }
      //decrypted
      contentOut=crypto.decrypt(contentBytes);
    }
    catch(FileNotFoundException e){
      contentOut="A support file cannot be found with the specified file name.";
      throw e;
    }
    catch(IOException e){
      throw e;
    }
    catch(CryptoUtilException e){
      contentOut="Decryption error during the processing";
      throw e;
    }
    finally{
      if (br!=null)
        br.close();
    }
    returnValue.add(contentOut);
    returnValue.add(howMany);
    return returnValue;
  }


  /**
   * This method is used for writing an encrypted (protected) script.
   * @param dir location of where a file should be written
   * @param fileName name of a file
   * @param salt generated salt
   * @param runOnce encrypted run-once flag
   * @param encryptedScript encrypted script
   * @param encryptedScriptHash encryped hash of script
   * @param comment comment 
   * @param verificationPass password for verfying password
   * @throws IOException
   */
  public void writeSupportFile(String dir, String fileName, byte[] salt, byte[] runOnce, byte[] encryptedScript, byte[] encryptedScriptHash , byte[] comment, byte[] verificationPass) throws IOException{
    //make entiure file name
    String entireFileName=null;
    if (dir.endsWith("/") || dir.endsWith("\\"))
      entireFileName=dir+fileName;
    else
      entireFileName=dir+File.separator+fileName;
    File writeFile=new File(entireFileName);
    File fileDir=new File(dir);
    if (!fileDir.isDirectory())
      fileDir.mkdir();
    //create new file to be written
    writeFile.createNewFile();
    //instance of file writer
    FileWriter writer=null;
    try{
      writer=new FileWriter(writeFile);
      //write 
      if (comment!=null){
        writer.write(new String(comment));
        writer.write("\n");
      }
      writer.write(new String(Base64.encodeBase64(salt)));
      writer.write("\n");
      writer.write(new String(Base64.encodeBase64(verificationPass)));
      writer.write("\n");
      //hash of the encrypted script
      writer.write(new String(Base64.encodeBase64(encryptedScriptHash)));
      writer.write("\n");
      //sqls
      writer.write(new String(Base64.encodeBase64(encryptedScript)));
      writer.write("\n");
      //run-once flag
      writer.write(new String(Base64.encodeBase64(runOnce)));
      writer.flush();
      writer.close();
    }
    finally{
      if (writer!=null)
        writer.close();
    }
  }


  /**
   * This method encrypts a file (script) to be executed. It generates a salt for each script,
   * separates a leading comment from the script, and encrypts the script, its hash and the run-once flag.
   * @param filename target file name
   * @param password password
   * @param runOnce whether the script may be executed only once
   * @throws IOException
   * @throws CryptoUtilException
   * @throws DataFormatException 
   * @return returnBytes Array containing encrypted versions
   */
  public byte[][] encryptFile(String filename, String password, boolean runOnce) throws IOException, CryptoUtilException, DataFormatException{
    File inFile=new File(filename);
    byte[][] returnBytes=new byte[5][];
    byte[] scriptContent=null;
    byte[] saltOut=CryptoUtil.generateSalt();
    byte comment[]=null;
    String once="true";
    if (!runOnce) 
      once="false";
    FileInputStream fileIS=null;
    try{
      fileIS=new FileInputStream(inFile);
      scriptContent=new byte[fileIS.available()];
      fileIS.read(scriptContent);
      fileIS.close();
    }
    finally{
      if (fileIS!=null)
        fileIS.close();
    }
    //get crypto instance using salt, getting also password
    CryptoUtil crypto=CryptoUtil.getSupportScriptInstance(saltOut, password.getBytes());
    String contentString=new String(scriptContent);
    contentString=contentString.trim();
    if (contentString.startsWith("/*")){
      int endIndex=contentString.indexOf("*/");
      if (endIndex==-1)
        throw new DataFormatException();
      comment=contentString.substring(0, endIndex+2).getBytes();
      scriptContent=contentString.substring(endIndex+2).getBytes();
    }
    byte[] encryptedScriptOut=crypto.encrypt(new String(scriptContent));
    int scriptHash=new String(encryptedScriptOut).toString().hashCode();
    byte[] encryptedScriptHashOut=crypto.encrypt(new Integer(scriptHash).toString());
    returnBytes[0]=saltOut;
    returnBytes[1]=encryptedScriptOut;
    returnBytes[2]=encryptedScriptHashOut;
    returnBytes[3]=comment;	
    returnBytes[4]=crypto.encrypt(once);
    return returnBytes;
  }
}
