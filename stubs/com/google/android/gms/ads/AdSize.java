// Stand-in for Google Mobile Ads, which the registries here do not serve whole: there is no ad server.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Read directly by the stub AdView, whereas the SDK class exposes getWidth and getHeight.
     */
    final int width;
    final int height;

    /** width and height in dp. */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
