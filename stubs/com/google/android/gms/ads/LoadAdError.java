// Stand-in for Google Mobile Ads (not on Maven Central): why a load failed.
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(int code, String message) {
        // The code is dropped here; the real error returns it from getCode.
        this.message = message;
    }

    public String getMessage() { return message; }
}
