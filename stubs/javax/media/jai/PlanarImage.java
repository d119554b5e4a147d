/*
 * Stand-in for javax.media.jai.PlanarImage of Java Advanced Imaging (JAI), which is not served by
 * Maven Central. Only the members DepositDataRenderSupport uses, over a java.awt.image.BufferedImage
 * that the JDK's javax.imageio reads and writes.
 */
package javax.media.jai;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.SampleModel;
import java.awt.image.WritableRaster;
import java.util.Vector;

/**
 * A rendered image held in one BufferedImage.
 */
public abstract class PlanarImage implements RenderedImage {

    /** The pixels of this image. */
    protected final BufferedImage image;

    protected PlanarImage(BufferedImage image) {
        this.image = image;
    }

    /** @return the pixels of this image as a BufferedImage (shared, not copied) */
    public BufferedImage getAsBufferedImage() {
        return image;
    }

    /** @return the x coordinate just right of the image */
    public int getMaxX() {
        return image.getMinX() + image.getWidth();
    }

    /** @return the y coordinate just below the image */
    public int getMaxY() {
        return image.getMinY() + image.getHeight();
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public Vector<RenderedImage> getSources() {
        return null;
    }

    public Object getProperty(String name) {
        return image.getProperty(name);
    }

    public String[] getPropertyNames() {
        return image.getPropertyNames();
    }

    public ColorModel getColorModel() {
        return image.getColorModel();
    }

    public SampleModel getSampleModel() {
        return image.getSampleModel();
    }

    public int getMinX() {
        return image.getMinX();
    }

    public int getMinY() {
        return image.getMinY();
    }

    public int getNumXTiles() {
        return image.getNumXTiles();
    }

    public int getNumYTiles() {
        return image.getNumYTiles();
    }

    public int getMinTileX() {
        return image.getMinTileX();
    }

    public int getMinTileY() {
        return image.getMinTileY();
    }

    public int getTileWidth() {
        return image.getTileWidth();
    }

    public int getTileHeight() {
        return image.getTileHeight();
    }

    public int getTileGridXOffset() {
        return image.getTileGridXOffset();
    }

    public int getTileGridYOffset() {
        return image.getTileGridYOffset();
    }

    public Raster getTile(int tileX, int tileY) {
        return image.getTile(tileX, tileY);
    }

    public Raster getData() {
        return image.getData();
    }

    public Raster getData(Rectangle rect) {
        return image.getData(rect);
    }

    public WritableRaster copyData(WritableRaster raster) {
        return image.copyData(raster);
    }
}
