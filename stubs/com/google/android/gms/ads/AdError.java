// Stand-in for Google Mobile Ads, which the registries here do not serve whole: there is no ad server.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    /**
     * Takes only a message, unlike the SDK's constructor, which also takes a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
