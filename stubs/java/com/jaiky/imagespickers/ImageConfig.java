package com.jaiky.imagespickers;

/**
 * Stand-in for the image picker library's ImageConfig and its Builder: the picker settings. The
 * stand-in hands picking to the system's image picker, which draws its own screen and thumbnails,
 * so the image loader, the colours and the camera switch have nothing to act on here; single
 * select, the folder for the picked copies and the request code are used.
 */
public class ImageConfig {

    final boolean singleSelect;
    final String filePath;
    final int requestCode;

    private ImageConfig(Builder builder) {
        singleSelect = builder.singleSelect;
        filePath = builder.filePath;
        requestCode = builder.requestCode;
    }

    public static class Builder {

        private boolean singleSelect;
        private String filePath = "/temp/picture";
        /** The request code the result comes back with (UploadCertificateActivity checks 1002). */
        private int requestCode = 1002;

        public Builder(ImageLoader imageLoader) {
        }

        public Builder steepToolBarColor(int color) {
            return this;
        }

        public Builder titleBgColor(int color) {
            return this;
        }

        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder singleSelect() {
            singleSelect = true;
            return this;
        }

        public Builder showCamera() {
            return this;
        }

        /** Folder (under the app's cache folder) the picked images are copied to. */
        public Builder filePath(String path) {
            filePath = path;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
