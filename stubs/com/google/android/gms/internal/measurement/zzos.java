// Stand-in for an internal feature flag of Google Analytics for Firebase (play-services-measurement), which is not
// served here. The flag is off.
package com.google.android.gms.internal.measurement;

public final class zzos {
    private zzos() {
    }

    public static boolean zzc() {
        return false;
    }
}
