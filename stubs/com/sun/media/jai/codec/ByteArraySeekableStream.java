/*
 * Stand-in for com.sun.media.jai.codec.ByteArraySeekableStream of Java Advanced Imaging (JAI),
 * which is not served by Maven Central. Only the members DepositDataRenderSupport uses: the
 * stream over a byte array that JAI's "stream" operation decodes.
 */
package com.sun.media.jai.codec;

import java.io.ByteArrayInputStream;

/**
 * An input stream over a byte array, handed to {@code JAI.create("stream", ...)}.
 */
public class ByteArraySeekableStream extends ByteArrayInputStream {

    /**
     * @param src the encoded image bytes
     */
    public ByteArraySeekableStream(byte[] src) {
        super(src);
    }
}
