package com.prirelix.imgproc;

import com.prirelix.common.util.CommonXMsgConstants;
import com.prirelix.core.logging.NDLogger;

import java.util.Arrays;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageWriter;

/**
 * Holds the static image processing set-up of the application: it registers the image codecs
 * found on the class path with javax.imageio and checks that TIFF images, Group 4 (CCITT T.6)
 * compression included, can be read and written, as the deposit images and tickets need.
 */
public class NDImage {

    private static final NDLogger logger = NDLogger.getLog(NDImage.class);

    /** The javax.imageio name of CCITT T.6 (Group 4) compression. */
    private static final String COMPRESSION_GROUP4 = "CCITT T.6";

    private NDImage() {
    }

    /**
     * Registers the image codecs on the class path and checks the TIFF reader and the Group 4
     * TIFF writer. A missing codec is logged as an error; nothing is thrown.
     */
    public static synchronized void init() {
        // Registers codecs in class-path jars that ImageIO's first lookup missed, so the checks
        // below see them; the method is synchronized so concurrent calls do not scan at once.
        ImageIO.scanForPlugins();
        if (!ImageIO.getImageReadersByFormatName("tiff").hasNext()) {
            logger.error(CommonXMsgConstants.IMAGE_CONVERT_ERROR, "TIFF", "no image reader");
        }
        boolean group4 = false;
        Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("tiff");
        // Stops at the first TIFF writer that offers Group 4; every writer looked at is disposed.
        while (!group4 && writers.hasNext()) {
            ImageWriter writer = writers.next();
            String[] types = writer.getDefaultWriteParam().getCompressionTypes();
            // A writer with no compression types cannot write Group 4.
            group4 = types != null && Arrays.asList(types).contains(COMPRESSION_GROUP4);
            writer.dispose();
        }
        if (!group4) {
            logger.error(CommonXMsgConstants.IMAGE_CONVERT_ERROR, "TIFF", "no Group 4 image writer");
        }
    }
}
