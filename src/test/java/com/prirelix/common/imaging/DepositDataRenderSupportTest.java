/*
 * Renders a deposit ticket from a blank template image, an account name, an amount and a MICR
 * line, then decodes the returned bytes as a TIFF and checks its size, tags and where black pixels
 * fall. The renderer finds the template through NDConfigurator's static web app root, so the test
 * sets that field by reflection around the one render call and restores it in a finally block. The
 * same template, read straight from disk, supplies the expected width and height.
 */
package com.prirelix.common.imaging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prirelix.common.config.NDConfigurator;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.plugins.tiff.BaselineTIFFTagSet;
import javax.imageio.plugins.tiff.TIFFDirectory;

import org.junit.jupiter.api.Test;

class DepositDataRenderSupportTest {

    /** The placeholder templates ship under this web app root. */
    private static final File WEB_APP_ROOT = new File("001_prirelix/src/main/webapp");

    @Test
    void ticketIsGroup4TiffOfTemplateSizeAt200DpiWithRowsAndMicrLine() throws Exception {
        // The map carries the values the renderer draws, keyed by the constants it reads them
        // under; the amount goes in as a Double.
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put(DepositDataRenderSupport.KEY_ACCOUNT_NAME, "Jane Doe");
        data.put(DepositDataRenderSupport.KEY_DEPOSIT_AMOUNT, Double.valueOf(1234.5));
        String template = DepositDataRenderSupport.CR_RECORD_IMAGE_SRC;

        // The web app root is what NDConfigurator.init stores; that init also needs the
        // application database, so only the root is set here.
        Field root = NDConfigurator.class.getDeclaredField("webAppRoot");
        // setAccessible lets the reflective get and set below work whatever access modifier the
        // field has; passing null as the target works because the field is static.
        root.setAccessible(true);
        // The previous root is kept so that other tests in the same JVM see it unchanged after
        // this one.
        Object saved = root.get(null);
        byte[] tiff;
        try {
            root.set(null, WEB_APP_ROOT.getAbsolutePath());
            tiff = new DepositDataRenderSupport().createDynamicDepositTicket(template, data,
                    "T123456780T 0123456789O 1234");
        } finally {
            // Restoring in finally puts the root back even when rendering throws.
            root.set(null, saved);
        }

        BufferedImage blank = ImageIO.read(new File(WEB_APP_ROOT, template));
        // The first TIFF reader ImageIO offers is used so that the metadata of image 0 can be read
        // as well as its pixels.
        ImageReader reader = ImageIO.getImageReadersByFormatName("tiff").next();
        reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(tiff)));
        BufferedImage ticket = reader.read(0);
        assertEquals(blank.getWidth(), ticket.getWidth());
        assertEquals(blank.getHeight(), ticket.getHeight());

        TIFFDirectory dir = TIFFDirectory.createFromMetadata(reader.getImageMetadata(0));
        // CCITT T.6 is the TIFF name for Group 4 fax compression, which is what the test name asks
        // for.
        assertEquals(BaselineTIFFTagSet.COMPRESSION_CCITT_T_6,
                dir.getTIFFField(BaselineTIFFTagSet.TAG_COMPRESSION).getAsInt(0));
        // Only the numerator of each resolution rational is compared, so the check relies on the
        // denominator being 1.
        assertEquals(200, dir.getTIFFField(BaselineTIFFTagSet.TAG_X_RESOLUTION).getAsRational(0)[0]);
        assertEquals(200, dir.getTIFFField(BaselineTIFFTagSet.TAG_Y_RESOLUTION).getAsRational(0)[0]);
        assertEquals(BaselineTIFFTagSet.RESOLUTION_UNIT_INCH,
                dir.getTIFFField(BaselineTIFFTagSet.TAG_RESOLUTION_UNIT).getAsInt(0));

        // the rows are drawn top left, the MICR line bottom right, on a blank template
        int w = ticket.getWidth();
        int h = ticket.getHeight();
        // The regions are integer fractions of the ticket, so for a 1000 by 400 image this one
        // covers x 0 to 499 and y 0 to 99.
        assertTrue(blackPixels(ticket, 0, 0, w / 2, h / 4) > 0, "label and value rows");
        assertTrue(blackPixels(ticket, w / 2, h * 3 / 4, w, h) > 0, "MICR line");
        // The band from a quarter to half the height, across the full width, must stay white,
        // which shows that nothing lands between the rows and the MICR line.
        assertEquals(0, blackPixels(ticket, 0, h / 4, w, h / 2));
    }

    /**
     * Counts pixels in the half-open box [x0, x1) by [y0, y1) whose red, green and blue bits are
     * all zero; masking with 0xffffff drops alpha, and an empty box gives 0.
     */
    private static int blackPixels(BufferedImage img, int x0, int y0, int x1, int y1) {
        int n = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                if ((img.getRGB(x, y) & 0xffffff) == 0) {
                    n++;
                }
            }
        }
        return n;
    }
}
