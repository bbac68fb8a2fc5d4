// Stand-in for Firebase Cloud Messaging's TopicsStore (com.google.firebase:firebase-messaging), which is not served here.
// It keeps the preferences and executor it is given; init() has no queue to load.
package app.token;

import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.util.concurrent.ScheduledExecutorService;

public final class TokenStore {
    public static Reference instanceRef;

    public final SharedPreferences preferences;
    public final ScheduledExecutorService executor;

    public TokenStore(SharedPreferences preferences, ScheduledExecutorService executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    public void init() {
    }
}
