// Stand-in for Firebase Sessions' SessionSubscriber.Name (com.google.firebase:firebase-sessions), which is not served here.
// app/session2 only names the type.
package app.session2;

public final class Session {
}
