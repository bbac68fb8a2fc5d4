// Stand-in for an internal interface of Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
package com.google.android.gms.internal.ads;

public interface zzcac {
    Object zza();
}
