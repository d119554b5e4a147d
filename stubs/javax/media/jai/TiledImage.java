/*
 * Stand-in for javax.media.jai.TiledImage of Java Advanced Imaging (JAI), which is not served by
 * Maven Central. Only the members DepositDataRenderSupport uses: a writable image made from a
 * rendered image, which Java 2D can draw on.
 */
package javax.media.jai;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;

/**
 * A writable image.
 */
public class TiledImage extends PlanarImage {

    /**
     * @param source           the image whose pixels this one takes
     * @param areBuffersShared true to draw on the source's own pixels where it holds them
     *                         (a PlanarImage); otherwise the pixels are copied
     */
    public TiledImage(RenderedImage source, boolean areBuffersShared) {
        super(writableImage(source, areBuffersShared));
    }

    private static BufferedImage writableImage(RenderedImage source, boolean share) {
        if (share && source instanceof PlanarImage) {
            return ((PlanarImage) source).getAsBufferedImage();
        }
        if (share && source instanceof BufferedImage) {
            return (BufferedImage) source;
        }
        ColorModel cm = source.getColorModel();
        WritableRaster raster = cm.createCompatibleWritableRaster(source.getWidth(), source.getHeight());
        source.copyData(raster.createWritableTranslatedChild(source.getMinX(), source.getMinY()));
        return new BufferedImage(cm, raster, cm.isAlphaPremultiplied(), null);
    }

    /**
     * @return a Graphics2D that draws on this image
     */
    public Graphics2D createGraphics() {
        return image.createGraphics();
    }
}
