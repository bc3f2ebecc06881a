// A small stand-in for the takephoto library (org.devio.takephoto), written for this project:
// only the members the app uses. Cropping is not done: the app builds these options but never
// passes them to a take call, so nothing is kept.
package org.devio.takephoto.model;

/**
 * 裁剪配置（不裁剪）
 */
public class CropOptions {

    private CropOptions() {
    }

    public static class Builder {

        public Builder setAspectX(int aspectX) {
            return this;
        }

        public Builder setAspectY(int aspectY) {
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            return this;
        }

        public CropOptions create() {
            return new CropOptions();
        }
    }
}
