// Stand-in for the Giphy SDK's setup entry point (com.giphy.sdk:ui, named f8.f_2 in the app's minified
// code), which is not served here. The Giphy service can't be reached, so setting up only keeps what it is given.
package f8;

import android.content.Context;

import java.util.HashMap;

public final class f_2 {
    /** Lock held while the SDK is set up. */
    public static final Object a = new Object();
    /** The object the host hands over before setting up. */
    public static Object e;

    public static Context context;
    public static HashMap<String, String> metadata;

    private f_2() {
    }

    /** Sets the SDK up for the host activity. */
    public static void a(Context hostContext, boolean verificationMode, HashMap<String, String> hostMetadata) {
        context = hostContext.getApplicationContext();
        metadata = hostMetadata;
    }
}
