/*
 * Stand-in for com.sun.media.jai.codec.TIFFEncodeParam of Java Advanced Imaging (JAI), which is
 * not served by Maven Central. Only the members DepositDataRenderSupport uses; the "encode"
 * operation of the JAI stand-in reads them and writes through the JDK's javax.imageio TIFF writer.
 */
package com.sun.media.jai.codec;

/**
 * Settings for writing a TIFF image: byte order, compression, extra fields and strip height.
 */
public class TIFFEncodeParam {

    /** No compression (the default). */
    public static final int COMPRESSION_NONE = 1;

    /** CCITT T.6 bilevel compression (Group 4 fax). */
    public static final int COMPRESSION_GROUP4 = 4;

    private boolean littleEndian = false;
    private int compression = COMPRESSION_NONE;
    private TIFFField[] extraFields = null;
    private int tileWidth = 0;
    private int tileHeight = 0;

    public TIFFEncodeParam() {
    }

    public void setLittleEndian(boolean littleEndian) {
        this.littleEndian = littleEndian;
    }

    public boolean getLittleEndian() {
        return littleEndian;
    }

    /**
     * @param compression {@link #COMPRESSION_NONE} or {@link #COMPRESSION_GROUP4}
     */
    public void setCompression(int compression) {
        if (compression != COMPRESSION_NONE && compression != COMPRESSION_GROUP4) {
            throw new IllegalArgumentException("Unsupported TIFF compression: " + compression);
        }
        this.compression = compression;
    }

    public int getCompression() {
        return compression;
    }

    public void setExtraFields(TIFFField[] extraFields) {
        this.extraFields = extraFields;
    }

    public TIFFField[] getExtraFields() {
        return extraFields;
    }

    /**
     * The image is written in strips; a positive tile height is the number of rows per strip.
     */
    public void setTileSize(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getTileHeight() {
        return tileHeight;
    }
}
