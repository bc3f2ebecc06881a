// A small stand-in for the takephoto library (org.devio.takephoto), written for this project:
// only the members the app uses.
package org.devio.takephoto.compress;

/**
 * 压缩配置：maxPixel is the longest side in pixels, maxSize the file size in bytes.
 */
public class CompressConfig {

    private int maxPixel;
    private int maxSize;

    private CompressConfig() {
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {

        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
