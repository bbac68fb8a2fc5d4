// Plain stand-in for an internal class of ML Kit's vision-common (its usage logger), which is not served here.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzkc {
    zzkc() {
    }

    public static zzkc zzb(String name) {
        return new zzkc();
    }
}
