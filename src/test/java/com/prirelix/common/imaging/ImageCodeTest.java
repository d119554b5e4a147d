/*
 * Checks that ImageCode turns four values (format, compression, front bit depth and back bit
 * depth) into a fixed 19-digit string, and that a code parsed from that string gives the same four
 * values back. It also checks that an unknown value makes the array constructor and contains throw
 * ImageCodeException, and that the array constructor ignores the case of its values.
 */
package com.prirelix.common.imaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ImageCodeTest {

    @Test
    void codeRoundTripsAndBadValueIsRejected() throws Exception {
        // The array order is format, compression, front bit depth, then back bit depth; the get
        // calls below read them back in that same order.
        ImageCode built = new ImageCode(new String[] {ImageCode.FORMAT_TIFF, ImageCode.COMP_G4,
                ImageCode.BIT_DEPTH_BLACK_WHITE, ImageCode.BIT_DEPTH_GRAY_SCALE});
        assertEquals("1001001001010000000", built.toString());

        // Parsing toString's output must give back every value that went in.
        ImageCode read = new ImageCode(built.toString());
        assertEquals(ImageCode.FORMAT_TIFF, read.get(ImageCode.IMAGE_FORMAT));
        assertEquals(ImageCode.COMP_G4, read.get(ImageCode.IMAGE_COMPRESSION));
        assertEquals(ImageCode.BIT_DEPTH_BLACK_WHITE, read.get(ImageCode.IMAGE_BIT_DEPTH_FRONT));
        assertEquals(ImageCode.BIT_DEPTH_GRAY_SCALE, read.get(ImageCode.IMAGE_BIT_DEPTH_BACK));
        // containsAll is given plain literals here, so it matches them against the constants'
        // values.
        assertTrue(read.containsAll(new String[] {"TIFF", "G4", "1", "8"}));

        // LZW is not an accepted compression, so the constructor throws instead of producing a
        // code.
        assertThrows(ImageCodeException.class, () -> new ImageCode(new String[] {
                ImageCode.FORMAT_TIFF, "LZW", ImageCode.BIT_DEPTH_BLACK_WHITE,
                ImageCode.BIT_DEPTH_BLACK_WHITE}));
        // For a value the field does not know, contains throws; it does not return false.
        assertThrows(ImageCodeException.class, () -> read.contains(ImageCode.IMAGE_FORMAT, "GIF"));
    }

    @Test
    void jpegCompressionAndAnyCaseBuildTheCode() throws Exception {
        ImageCode jpeg = new ImageCode(new String[] {ImageCode.FORMAT_JPEG, ImageCode.COMP_JPEG,
                ImageCode.BIT_DEPTH_GRAY_SCALE, ImageCode.BIT_DEPTH_GRAY_SCALE});
        assertEquals("1011011011010000000", jpeg.toString());
        assertTrue(jpeg.contains(ImageCode.IMAGE_COMPRESSION, ImageCode.COMP_JPEG));
        assertEquals(ImageCode.COMP_JPEG, new ImageCode(jpeg.toString()).get(ImageCode.IMAGE_COMPRESSION));
        // Lower-case spellings, including jpeg_compression, build the same code as the constants.
        assertEquals("1011011011010000000",
                new ImageCode(new String[] {"jpeg", "jpeg_compression", "8", "8"}).toString());
        // A TIFF with G4 compression and black-and-white on both sides gives a code that differs
        // from the first test's only where the back bit depth changes.
        assertEquals("1001001001000000000", new ImageCode(new String[] {"tiff", "g4", "1", "1"}).toString());
    }
}
