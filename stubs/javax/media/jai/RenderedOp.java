/*
 * Stand-in for javax.media.jai.RenderedOp of Java Advanced Imaging (JAI), which is not served by
 * Maven Central: the result of JAI.create in the JAI stand-in, holding the image the operation
 * gave.
 */
package javax.media.jai;

import java.awt.image.BufferedImage;

/**
 * The image an operation of {@link JAI#create} produced.
 */
public class RenderedOp extends PlanarImage {

    RenderedOp(BufferedImage image) {
        super(image);
    }
}
