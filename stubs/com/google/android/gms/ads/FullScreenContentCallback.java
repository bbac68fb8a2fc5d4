// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms:play-services-ads), which is not served here.
// The stand-in never shows an ad, so none of these is called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
