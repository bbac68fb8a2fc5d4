// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms:play-services-ads), which is not served here.
// No ad is ever shown: every load reports a failure with no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        LoadAdError error = new LoadAdError(3, "No fill.");
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(error));
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity);
}
