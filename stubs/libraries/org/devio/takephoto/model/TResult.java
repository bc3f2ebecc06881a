// A small stand-in for the takephoto library (org.devio.takephoto), written for this project:
// only the members the app uses.
package org.devio.takephoto.model;

/**
 * 取图结果：one image.
 */
public class TResult {

    private final TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
