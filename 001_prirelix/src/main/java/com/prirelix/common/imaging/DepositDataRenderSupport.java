package com.prirelix.common.imaging;

import com.prirelix.common.config.NDConfigurator;
import com.sun.media.jai.codec.ByteArraySeekableStream;
import com.sun.media.jai.codec.TIFFEncodeParam;
import com.sun.media.jai.codec.TIFFField;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.renderable.ParameterBlock;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.media.jai.JAI;
import javax.media.jai.PlanarImage;
import javax.media.jai.RenderedOp;
import javax.media.jai.TiledImage;

/**
 * This class reads a template background image, renders the deposit data and the MICR line
 * onto it and encodes the final image as TIFF.
 */

public class DepositDataRenderSupport {

	/** The size of font used for MICR line data. */
	public final static int standardMicrSize = 16; 
	
	/** The size of font used for scanline data. */
	public final static int standardScanSize = 11; 
	
	/** The standard font size for all dynamic text. */
	public final static int standardFontDpi = 100; 
	
	/** The default image DPI on which all adjusted images are based. */
	public final static int defaultDpi = 200; 
	
	/** The key for the instance data for on-the-fly rendering of an account name. */
	public static String KEY_ACCOUNT_NAME = "Account Name:";
	
	/** The key for the instance data for on-the-fly rendering of a deposit date. */
	public static String KEY_DEPOSIT_DATE = "Deposit Date/Time:";
	
	/** The key for the instance data for on-the-fly rendering of a deposit ID. */
	public static String KEY_DEPOSIT_ID = "Deposit ID:";
	
	/** The key for the instance data for on-the-fly rendering of a deposit amount. */
	public static String KEY_DEPOSIT_AMOUNT = "Deposit Amount:";
	
	/** The key for the instance data for on-the-fly rendering of an account number. */
	public static String KEY_ACCOUNT_NUMBER = "Account Number:";
	
	/** The source for the adjustment credit image. */
	public static String CA_ADJ_IMAGE_SRC = "images" + File.separator + "credit_adjustment.tif";
	
	/** The source for the adjustment debit image. */
	public static String DA_ADJ_IMAGE_SRC = "images" + File.separator + "debit_adjustment.tif";
	
	/** The source for the credit record image. */
	public static String CR_RECORD_IMAGE_SRC = "images" + File.separator + "credit_record.tif";
	
	/** The source for the blank back image. */
	public static String BLANK_BACK_IMAGE_SRC = "images" + File.separator + "blank_back.tif";
	
	/** The line spacing for the image. */
	public final static int lineSpace = 10; 
	
	/** The left margin for the image. */
	public final static float leftMargin=50f; 
	
	/** The top margin for the image. */
	public final static float topMargin=50f; 
	
	/** The right margin for the image. */
	public final static float rightMargin=0.375f; 
	
	/** The bottom margin for the image. */
	public final static float bottomMargin=0.1875f; 
	
	/**	 
	 * Used to set the resolution units of the TIFF image.
	 * In this case, DPI.
	 */
	private static final int TIFF_DPI_INCHES = 1;
	
	/**
	 * Used to set the resolution of the TIFF image.
	 * In this case, 200 dpi.
	 */
	private static final int TIFF_DPI = 200;
	
	/** 
	 * Tag number of the ResolutionUnit field of the TIFF image.
	 */
	private static final int TIFF_FIELD_DPI = 296; 
	
	/** 
	 * Used to set the XResolution field of the TIFF image.
	 */
	private static final int TIFF_FIELD_DPI_X = 282; 
	
	/** 
	 * Used to set the YResolution field of the TIFF image.
	 */
	private static final int TIFF_FIELD_DPI_Y = 283; 
	
	/**
	 * Constructor
	 */
	public DepositDataRenderSupport()
	{
		super();
	}
	
	/**
	 * createDynamicDepositTicket - creates a byte array representation of an image (in most cases TIFF)
	 * based on the following parameters.
	 * 
	 * @param tmplateSrc					The source of the template image to use.
	 * @param depositData 					A HashMap which includes all data files needed to be rendered on the image.
	 * @param micrData 						The MICR data line used for keying on the image.
	 * @return a byte array representing the final modified bitmap image.
	 * @throws IOException - if the template image cannot be read or the image cannot be encoded.
	 */
	public byte[] createDynamicDepositTicket(String tmplateSrc, HashMap depositData, String micrData)
		throws IOException
	{
		// Order matters: the template is decoded into a writable image, drawn on, then re-encoded.
		// Drawing on the decoded op directly would not be possible, since only TiledImage supplies
		// createGraphics.
		byte[] imgData = readImages(tmplateSrc);
		TiledImage tiledImage = createTiledImage(imgData);
		java.awt.Graphics2D g2 = tiledImage.createGraphics();
		// Both render steps inherit this color, because neither one sets its own.
		g2.setColor(Color.BLACK);
		renderDynamicDepositTicket(g2, depositData, micrData, tiledImage);
		imgData = getImageData(tiledImage);
		return imgData;
	}
	
	/**
	 * renderDynamicDepositTicket - renders a Graphics2D and TiledImage based on the following parameters.
	 * 
	 * @param g2 				Graphics2D object on which the images is to be rendered.
	 * @param depositData 		A HashMap which includes all data files needed to be rendered on the image.
	 * @param micrData 			The MICR data line used for keying on the image.
	 * @param img 				The TiledImage object to be used in rendering. 
	 */
	private void renderDynamicDepositTicket(Graphics2D g2, HashMap depositData, String micrData, TiledImage img)
	{
		// font sizes are given in inches at the default DPI
		int implementSansSize = calculatePixels(0.11f, defaultDpi); 
		Font arialFont = new Font("Arial", 0, implementSansSize);
		renderDepositData(g2, depositData, arialFont);
		
		int implementMicrSize = calculatePixels(0.16f, defaultDpi); 
		// The MICR line is drawn last so its font and hints do not carry over into the label
		// layout.
		Font micrFont = new Font("E-13B", 0, implementMicrSize);
		renderMicrData(g2, micrData, micrFont, img.getMaxX(), img.getMaxY());
		
	}
	
	/**
	 * renderMicrData - renders and places the MICR data on the proper location of the image.
	 * 
	 * @param g2 			Graphics2D object on which the images is to be rendered.
	 * @param micrLine 		The MICR data line to be rendered on the image.
	 * @param f 			The MICR font to use in rendering.
	 * @param x 			The x (width) value to seek to, representing the r-most line on the image.
	 * @param y 			The y (height) value to seek to, representing the bottom line on the image. 
	 */
	private void renderMicrData(Graphics2D g2, String micrLine, Font f, float x, float y)
	{
		AffineTransform oldTransform = null;
		Font oldFont = null;
		FontRenderContext frc = null;
		Rectangle2D bounds = null;
		
		// Maps the incoming MICR symbol letters to the glyph characters of the E-13B font. Order
		// matters: 'A' becomes 'B' before 'T' becomes 'A', so a 'T' ends as 'A' and not 'B'.
		micrLine = micrLine.replace( 'O', 'C' ); 
		micrLine = micrLine.replace( 'A', 'B' );
		micrLine = micrLine.replace( 'T', 'A' ); 
		micrLine = micrLine.replace( 'D', '-' );
		micrLine = micrLine.replace( '/', 'C' );
		
		oldFont = g2.getFont();
		g2.setFont( f );
		// Antialiasing and fractional metrics are turned off so the glyphs stay crisp on the
		// bitonal image, and so the measured width matches what is drawn.
		g2.setRenderingHint( RenderingHints.KEY_ANTIALIASING, 
					         RenderingHints.VALUE_ANTIALIAS_OFF );
		
		g2.setRenderingHint( RenderingHints.KEY_FRACTIONALMETRICS, 
			                 RenderingHints.VALUE_FRACTIONALMETRICS_OFF );
		frc = g2.getFontRenderContext();
		bounds = g2.getFont().getStringBounds(micrLine, frc);
		// Right-aligns the line 0.375 inch (75 px at 200 dpi) from the right edge, and puts the
		// baseline 0.1875 inch (37.5 px) above the bottom edge. For example, on a 1700 px wide
		// image with a 600 px line, drawing starts at x = 1025.
		x = (float)(x - (0.375f * defaultDpi) - bounds.getWidth());
		y -= (0.1875f * defaultDpi);
		g2.drawString( micrLine, x,  y);
		// Only the font is restored here; the rendering hints set above stay on g2.
		g2.setFont(oldFont);
		if(oldTransform!=null)
		{
			g2.setTransform(oldTransform);	
		}
		
	}
	
	/**
	 * renderDepositData - renders and places the remaining data on the proper location of the image.
	 * 
	 * @param g2 				Graphics2D object on which the images is to be rendered
	 * @param list 				A HashMap which includes all data files needed to be rendered on the image.
	 * @param f 				The sans font to use in rendering.
	 */
	private void renderDepositData(Graphics2D g2, HashMap list, Font f)
	{
		float nextLine = topMargin; //first margin
        Font oldFont = null;
        int largestLineWidth = 0;
        
        // An empty or null map draws nothing. This check is also required because bounds would
        // otherwise stay null when fontHeight is computed.
        if (list == null || list.size() == 0) {
			return;
		}
        
        oldFont = g2.getFont();
        g2.setFont(f);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
        		RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
        FontRenderContext frc = g2.getFontRenderContext();
        
        Rectangle2D bounds = null;
        Set keys = list.keySet();
		Iterator it = keys.iterator();
		// Measures every key, including keys that are never drawn, so that all values line up in
		// one column right of the widest label.
		while (it.hasNext())
		{
			//get the key that contains data
			String keyName = (String)it.next();
			bounds = f.getStringBounds(keyName, frc);
			if (bounds.getWidth() > largestLineWidth)
			{
				largestLineWidth = (int) bounds.getWidth();
			}
				
		}
        // The row step uses the height of the last key measured plus 10 px. All keys share one
        // font, so any key gives the same height.
        int fontHeight = (int) bounds.getHeight() + lineSpace;
        
        // Rows are drawn in this fixed order, whatever the map's iteration order. Keys that are
        // absent are skipped without leaving a gap.
        if (keys.contains(KEY_ACCOUNT_NAME))
        {
        	g2.drawString(KEY_ACCOUNT_NAME, leftMargin, nextLine);
        	// Add fixed spacing
        	g2.drawString((String) list.get(KEY_ACCOUNT_NAME), leftMargin+ largestLineWidth+ 
        			lineSpace, nextLine);
        	nextLine += fontHeight;
        }
        if (keys.contains(KEY_ACCOUNT_NUMBER))
        {
        	g2.drawString(KEY_ACCOUNT_NUMBER, leftMargin, nextLine);
        	// Add fixed spacing
        	g2.drawString((String) list.get(KEY_ACCOUNT_NUMBER), leftMargin+ largestLineWidth+ 
        			lineSpace, nextLine);
        	nextLine += fontHeight;
        }
        if (keys.contains(KEY_DEPOSIT_AMOUNT))
        {
        	// The amount value must be a Number that DecimalFormat accepts, or format throws
        	// IllegalArgumentException. For example, 1234.5 becomes "1234.50", and 0.5 becomes
        	// ".50" because the pattern has no required integer digit.
        	DecimalFormat df = new DecimalFormat("###.00");
        	
        	g2.drawString(KEY_DEPOSIT_AMOUNT, leftMargin, nextLine);
        	// Add fixed spacing
        	String dAmount = df.format(list.get(KEY_DEPOSIT_AMOUNT));
        	g2.drawString(dAmount, leftMargin+ largestLineWidth+ 
        			lineSpace, nextLine);
        	nextLine += fontHeight;
        }
        if (keys.contains(KEY_DEPOSIT_DATE))
        {
        	g2.drawString(KEY_DEPOSIT_DATE, leftMargin, nextLine);
        	// Add fixed spacing
        	g2.drawString((String) list.get(KEY_DEPOSIT_DATE), leftMargin+ largestLineWidth+ 
        			lineSpace, nextLine);
        	nextLine += fontHeight;
        }
        if (keys.contains(KEY_DEPOSIT_ID))
        {
        	g2.drawString(KEY_DEPOSIT_ID, leftMargin, nextLine);
        	// Add fixed spacing
        	g2.drawString((String) list.get(KEY_DEPOSIT_ID), leftMargin+ largestLineWidth+ 
        			lineSpace, nextLine);
        	nextLine += fontHeight;
        }
        
        g2.setFont(oldFont);
        
	}

	/**
	 * calculatePixels - Calculates the number of pixels as:
	 * 		size * DPI
	 * @param size 					The size in inches.
	 * @param nDpi 					The DPI to use to determine the number of pixels in the size.
	 * @return the integer number of pixels.
	 */
	public static int calculatePixels(float size, int nDpi)
	{
		BigDecimal bd = new BigDecimal(size * nDpi);
		return bd.intValue();
		
	}
	
	/**
	 * calculatePixels - Calculates the number of pixels as:
	 * 			size * DPI
	 * @param size 					The size in inches.
	 * @param nDpi 					The DPI to use to determine the number of pixels in the size.
	 * @return the integer number of pixels.
	 */
	public static int calculatePixels(double size, int nDpi)
	{
		BigDecimal bd = new BigDecimal(size * nDpi);
		return bd.intValue();
		
	}
	
	/**
	 * round - truncates a float to an int.
	 * 
	 * @param f 					The float value to be truncated.
	 * @return the integer part of the float.
	 */
	public static int round(float f)
	{
		BigDecimal bd = new BigDecimal(f);
		
		return bd.intValue();
	}
	
	/**
	 * readImages - reads images from a file and makes the data available in a buffer.
	 * 
	 * @param imgSrc 			The source of the image to be utilized. The source is added
	 * 							to the web application root path.
	 * @return a byte array containing all read data.
	 * @throws IOException 		Will occur if the image source is not valid or if no
	 * 							image data could be read.
	 */
	public byte[] readImages(String imgSrc) 
		throws IOException
	{
		byte[] imgData = null;
		FileInputStream in = null;
		try
		{
			String tmpWebAppRoot = NDConfigurator.getWebAppRoot();
			// Make sure the root path ends with a separator
			if(tmpWebAppRoot != null && !tmpWebAppRoot.trim().endsWith(File.separator)) {
				tmpWebAppRoot += File.separator;
			}
			in = new FileInputStream(new File(tmpWebAppRoot + imgSrc));
			// Sizes the buffer from available() and reads once. For a local file this is usually
			// the whole file, but a single read is only checked to be non-empty, not complete.
			imgData = new byte[in.available()];
			int bytesRead = in.read(imgData);
			if (bytesRead <= 0)
			{
				throw new IOException("No template image data read.");
			}
		}
		finally
		{
			if (in != null)
			{
				in.close();			
			}
		}
		return imgData;
		
	}
	
	/**
	 * Creates a 'TiledImage' for use in the rendering process. The image bytes
	 * are decoded with the JAI "stream" operation and copied into a writable
	 * TiledImage.
	 * 
	 * @param imgData The TIFF image data.
	 * @return TiledImage Use in Graphics2D methods.
	 */
	private TiledImage createTiledImage(byte[] imgData)
		throws IOException
	{
		PlanarImage image = null;
		ByteArraySeekableStream imageStream = null;
		// Param used to specify values associated with the image
		java.awt.image.renderable.ParameterBlock pb;
		imageStream = new ByteArraySeekableStream(imgData);
		
		pb = new java.awt.image.renderable.ParameterBlock();
		pb.add(imageStream);

		// Create an operation to decode the image
		RenderedOp op = JAI.create("stream",pb);
		// Copies the decoded stream into a writable TiledImage, which is what allows
		// createGraphics to draw on it.
		TiledImage tiledImage = new TiledImage(op, true);
		return tiledImage;
	}

	/**
	 * Get image data as a byte array with changed resolution data for the image
	 * 
	 * @param img The rendered image
	 * @return byte[] The TIFF image data
	 */
	private byte[] getImageData(PlanarImage img)
		throws IOException
	{
	   TIFFEncodeParam tiffEncodeParam = new TIFFEncodeParam ();
	   tiffEncodeParam.setLittleEndian(true);
	   // Group 4 compression applies only to 1-bit images, so the template is expected to be
	   // bi-level.
	   tiffEncodeParam.setCompression(TIFFEncodeParam.COMPRESSION_GROUP4);
	   
	   tiffEncodeParam.setLittleEndian(true);
	   
	   // Writes 200/1 X and Y resolution as TIFF rationals so viewers scale the image at 200 dpi.
	   tiffEncodeParam.setExtraFields(new TIFFField[]{
			   new TIFFField(TIFF_FIELD_DPI_X,
					   	TIFFField.TIFF_RATIONAL,
					   	1,
					   	new long[][] {{TIFF_DPI,1}}),
			   new TIFFField(TIFF_FIELD_DPI_Y,
					   	TIFFField.TIFF_RATIONAL,
					   	1,
					   	new long[][] {{TIFF_DPI, 1}})
	   });
	   
	   // Setting the tile width to -1 and the height to the full image height gives a single strip
	   // holding the whole image.
	   tiffEncodeParam.setTileSize(-1, img.getHeight());
	   
	   ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	            
	   JAI.create("encode", 
			   img, 
	           outputStream, 
	           "tiff",
	           tiffEncodeParam);
	   byte[] imgData = outputStream.toByteArray();
	   return imgData;
	}
	
}
