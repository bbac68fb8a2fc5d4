// Stand-in for WorkManager's log tag of Data (androidx.work.Data.TAG, private there), under the name the app's copy of
// Data's builder (app.bundle.BundleMap) reads.
package config;

public final class Constants {
    public static final String TAG = "WM-Data";
}
