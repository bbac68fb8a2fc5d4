// Stand-in for an internal flag registry of Google Mobile Ads (com.google.android.gms:play-services-ads), which is not
// served here. It holds the two flags the code reads and loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbbr {
    public static final zzbbj zzdE = new zzbbj();
    public static final zzbbj zzjT = new zzbbj();

    private zzbbr() {
    }

    public static void zza(Context context) {
    }
}
