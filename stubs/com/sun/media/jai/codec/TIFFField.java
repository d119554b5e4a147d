/*
 * Stand-in for com.sun.media.jai.codec.TIFFField of Java Advanced Imaging (JAI), which is not
 * served by Maven Central. Only the members DepositDataRenderSupport uses: a tag, its TIFF type,
 * a count and the data, written as an extra field by the "encode" operation of the JAI stand-in.
 */
package com.sun.media.jai.codec;

/**
 * One TIFF directory entry to be written along with an image.
 */
public class TIFFField {

    /** TIFF type RATIONAL: two unsigned 32-bit integers, numerator and denominator. */
    public static final int TIFF_RATIONAL = 5;

    private final int tag;
    private final int type;
    private final int count;
    private final Object data;

    /**
     * @param tag   the TIFF tag number
     * @param type  the TIFF type, e.g. {@link #TIFF_RATIONAL}
     * @param count the number of values
     * @param data  the values; for TIFF_RATIONAL a {@code long[count][2]}
     */
    public TIFFField(int tag, int type, int count, Object data) {
        this.tag = tag;
        this.type = type;
        this.count = count;
        this.data = data;
    }

    public int getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public Object getData() {
        return data;
    }
}
