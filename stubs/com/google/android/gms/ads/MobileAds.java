// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads), which is not served here.
// No ad is ever shown: initialisation completes at once with nothing set up.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus());
    }
}
