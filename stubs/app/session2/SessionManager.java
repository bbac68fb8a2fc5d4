// Stand-in for Firebase Sessions' FirebaseSessionsDependencies (com.google.firebase:firebase-sessions), which is not served here.
// No subscriber is ever registered, so the suspending lookup answers at once with an empty map.
package app.session2;

import java.util.Collections;

import kotlin.coroutines.Continuation;

public final class SessionManager {
    public Object getSubscribers(Continuation continuation) {
        return Collections.emptyMap();
    }
}
