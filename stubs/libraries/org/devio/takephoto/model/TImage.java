// A small stand-in for the takephoto library (org.devio.takephoto), written for this project:
// only the members the app uses.
package org.devio.takephoto.model;

/**
 * 取得的照片：original file path and, when compressed, the compressed file path (else null).
 */
public class TImage {

    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
