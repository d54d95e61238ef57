// Stand-in for the zxing scanner view library's ScannerOptions: the look of the viewfinder the
// app sets. The stand-in ScannerView draws no viewfinder; it uses scanInvert when decoding.
package com.mylhyl.zxing.scanner;

public final class ScannerOptions {
    int frameWidth, frameHeight, frameCornerLength, frameCornerWidth, frameCornerColor, frameOutsideColor, laserLineHeight;
    boolean frameHide, frameCornerInside, scanFullScreen, scanInvert, viewfinderHide;
    String tipText;

    ScannerOptions() {
    }

    public static final class Builder {
        private final ScannerOptions o = new ScannerOptions();

        public Builder setFrameSize(int width, int height) {
            o.frameWidth = width;
            o.frameHeight = height;
            return this;
        }

        public Builder setFrameCornerLength(int length) {
            o.frameCornerLength = length;
            return this;
        }

        public Builder setFrameCornerWidth(int width) {
            o.frameCornerWidth = width;
            return this;
        }

        public Builder setFrameCornerColor(int color) {
            o.frameCornerColor = color;
            return this;
        }

        public Builder setFrameOutsideColor(int color) {
            o.frameOutsideColor = color;
            return this;
        }

        public Builder setLaserLineHeight(int height) {
            o.laserLineHeight = height;
            return this;
        }

        public Builder setFrameHide(boolean hide) {
            o.frameHide = hide;
            return this;
        }

        public Builder setFrameCornerInside(boolean inside) {
            o.frameCornerInside = inside;
            return this;
        }

        public Builder setScanFullScreen(boolean fullScreen) {
            o.scanFullScreen = fullScreen;
            return this;
        }

        public Builder setScanInvert(boolean invert) {
            o.scanInvert = invert;
            return this;
        }

        public Builder setViewfinderHide(boolean hide) {
            o.viewfinderHide = hide;
            return this;
        }

        public Builder setTipText(String text) {
            o.tipText = text;
            return this;
        }

        public ScannerOptions build() {
            return o;
        }
    }
}
