// Stand-in for Firebase Sessions' SessionGenerator (com.google.firebase:firebase-sessions), which is not served here.
// Session ids are random UUIDs without dashes; the first one is made at construction.
package generator;

import app.session.SessionStartEvent;
import app.session.TimeProvider;

import java.util.Locale;
import java.util.UUID;

public final class SessionGenerator {
    public final Object timeProvider;
    public final Object firstSessionId;
    public int sessionIndex = -1;
    public SessionStartEvent currentSession;

    public SessionGenerator(TimeProvider timeProvider) {
        this.timeProvider = timeProvider;
        this.firstSessionId = generateSessionId();
    }

    public String generateSessionId() {
        return UUID.randomUUID().toString().replace("-", "").toLowerCase(Locale.ROOT);
    }
}
