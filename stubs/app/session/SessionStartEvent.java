// Stand-in for Firebase Sessions' SessionDetails (com.google.firebase:firebase-sessions), which is not served here.
package app.session;

public final class SessionStartEvent {
    public final long sessionStartTimestampUs;
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;

    public SessionStartEvent(long sessionStartTimestampUs, String sessionId, String firstSessionId, int sessionIndex) {
        this.sessionStartTimestampUs = sessionStartTimestampUs;
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
    }
}
