/*
 * Stand-in for javax.media.jai.JAI of Java Advanced Imaging (JAI), which is not served by Maven
 * Central. Only the two operations DepositDataRenderSupport uses, done with the JDK's
 * javax.imageio: "stream" (decode an image from a stream) and "encode" (write an image as TIFF,
 * Group 4 included, with the settings of a TIFFEncodeParam).
 */
package javax.media.jai;

import com.sun.media.jai.codec.TIFFEncodeParam;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.ParameterBlock;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.plugins.tiff.BaselineTIFFTagSet;
import javax.imageio.plugins.tiff.TIFFDirectory;
import javax.imageio.plugins.tiff.TIFFField;
import javax.imageio.plugins.tiff.TIFFTag;
import javax.imageio.stream.ImageOutputStream;

/**
 * Runs the named image operations.
 */
public final class JAI {

    /** The javax.imageio name of CCITT T.6 (Group 4) compression. */
    private static final String CCITT_T6 = "CCITT T.6";

    private JAI() {
    }

    /**
     * Runs the "stream" operation: decodes the image in the InputStream that is the block's first
     * parameter.
     *
     * @param opName "stream"
     * @param args   a block whose first parameter is the InputStream to decode
     * @return the decoded image
     * @throws IllegalArgumentException if the operation is not "stream" or no reader knows the data
     * @throws UncheckedIOException if reading fails
     */
    public static RenderedOp create(String opName, ParameterBlock args) {
        if (!"stream".equalsIgnoreCase(opName)) {
            throw new IllegalArgumentException("Unsupported operation: " + opName);
        }
        InputStream in = (InputStream) args.getObjectParameter(0);
        BufferedImage image;
        try {
            image = ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (image == null) {
            throw new IllegalArgumentException("No image decoder recognises the stream");
        }
        return new RenderedOp(image);
    }

    /**
     * Runs the "encode" operation: writes the image to an OutputStream in the given format.
     *
     * @param opName "encode"
     * @param source the image to write
     * @param param1 the OutputStream
     * @param param2 the format name, "tiff"
     * @param param3 the TIFFEncodeParam, or null for the defaults
     * @return the written image
     * @throws IllegalArgumentException for another operation or format
     * @throws UncheckedIOException if writing fails
     */
    public static RenderedOp create(String opName, RenderedImage source,
            Object param1, Object param2, Object param3) {
        if (!"encode".equalsIgnoreCase(opName)) {
            throw new IllegalArgumentException("Unsupported operation: " + opName);
        }
        if (!"tiff".equalsIgnoreCase((String) param2)) {
            throw new IllegalArgumentException("Unsupported format: " + param2);
        }
        BufferedImage image = (source instanceof PlanarImage)
                ? ((PlanarImage) source).getAsBufferedImage()
                : new TiledImage(source, true).getAsBufferedImage();
        TIFFEncodeParam param = (param3 == null) ? new TIFFEncodeParam() : (TIFFEncodeParam) param3;
        try {
            writeTiff(image, (OutputStream) param1, param);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new RenderedOp(image);
    }

    private static void writeTiff(BufferedImage image, OutputStream out, TIFFEncodeParam param)
            throws IOException {
        Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("tiff");
        if (!writers.hasNext()) {
            throw new IOException("No TIFF image writer");
        }
        ImageWriter writer = writers.next();
        try {
            ImageWriteParam writeParam = writer.getDefaultWriteParam();
            if (param.getCompression() == TIFFEncodeParam.COMPRESSION_GROUP4) {
                writeParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
                writeParam.setCompressionType(CCITT_T6);
            } else {
                writeParam.setCompressionMode(ImageWriteParam.MODE_DISABLED);
            }

            // byte order
            IIOMetadata streamMetadata = writer.getDefaultStreamMetadata(writeParam);
            String streamFormat = streamMetadata.getNativeMetadataFormatName();
            IIOMetadataNode byteOrder = new IIOMetadataNode("ByteOrder");
            byteOrder.setAttribute("value", param.getLittleEndian() ? "LITTLE_ENDIAN" : "BIG_ENDIAN");
            IIOMetadataNode streamRoot = new IIOMetadataNode(streamFormat);
            streamRoot.appendChild(byteOrder);
            streamMetadata.mergeTree(streamFormat, streamRoot);

            // resolution unit inch (the TIFF default, which the JDK writer would set to none),
            // strip height and extra fields
            TIFFDirectory dir = TIFFDirectory.createFromMetadata(
                    writer.getDefaultImageMetadata(new ImageTypeSpecifier(image), writeParam));
            BaselineTIFFTagSet baseline = BaselineTIFFTagSet.getInstance();
            dir.addTIFFField(new TIFFField(baseline.getTag(BaselineTIFFTagSet.TAG_RESOLUTION_UNIT),
                    BaselineTIFFTagSet.RESOLUTION_UNIT_INCH));
            if (param.getTileHeight() > 0) {
                dir.addTIFFField(new TIFFField(baseline.getTag(BaselineTIFFTagSet.TAG_ROWS_PER_STRIP),
                        param.getTileHeight()));
            }
            com.sun.media.jai.codec.TIFFField[] extra = param.getExtraFields();
            for (int i = 0; extra != null && i < extra.length; i++) {
                int number = extra[i].getTag();
                TIFFTag tag = baseline.getTag(number);
                if (tag == null) {
                    tag = new TIFFTag("Tag" + number, number, 1 << extra[i].getType());
                }
                dir.addTIFFField(new TIFFField(tag, extra[i].getType(), extra[i].getCount(),
                        extra[i].getData()));
            }

            ImageOutputStream ios = ImageIO.createImageOutputStream(out);
            try {
                writer.setOutput(ios);
                writer.write(streamMetadata, new IIOImage(image, null, dir.getAsMetadata()), writeParam);
                ios.flush();
            } finally {
                ios.close();
            }
        } finally {
            writer.dispose();
        }
    }
}
