// Stand-in for Google Mobile Ads, which the registries here do not serve whole: there is no ad server.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * Takes only a message, unlike the SDK's constructor.
     */
    public LoadAdError(String message) {
        super(message);
    }
}
