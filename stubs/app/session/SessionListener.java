// Stand-in for Firebase Sessions' SessionInitiateListener (com.google.firebase:firebase-sessions), which is not served here.
package app.session;

public interface SessionListener {
    void onInitiateSession(SessionStartEvent sessionDetails);
}
