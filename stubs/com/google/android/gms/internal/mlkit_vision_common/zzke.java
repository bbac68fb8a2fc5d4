// Plain stand-in for an internal class of ML Kit's vision-common (the input-image usage log), which is not served here.
// It logs nothing.
package com.google.android.gms.internal.mlkit_vision_common;

public final class zzke {
    zzke() {
    }

    public static void zza(zzkc logger, int format, int type, long startMs, int height, int width, int byteCount, int rotation) {
    }
}
