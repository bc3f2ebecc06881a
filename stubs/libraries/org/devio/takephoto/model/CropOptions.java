// A small stand-in for the takephoto library (org.devio.takephoto), written for this project:
// only the members the app uses. Cropping is not done: the app builds these options but never
// passes them to a take call, so they are only kept.
package org.devio.takephoto.model;

/**
 * 裁剪配置（只保存，不裁剪）
 */
public class CropOptions {

    private int aspectX;
    private int aspectY;
    private boolean withOwnCrop;

    private CropOptions() {
    }

    public static class Builder {

        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
