// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads), which is not served here.
package com.google.android.gms.ads;

public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
