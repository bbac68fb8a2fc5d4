// Stand-in for Firebase In-App Messaging's Logging (com.google.firebase:firebase-inappmessaging, not served): its
// log calls under the library's tag. Only what the app's copy of the library's callbacks calls.
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

public class Logging {
    private static final String TAG = "FIAM.Headless";

    public static void logd(String message) {
        Log.d(TAG, message);
    }

    public static void logi(String message) {
        Log.i(TAG, message);
    }

    public static void loge(String message) {
        Log.e(TAG, message);
    }
}
