// Stand-in for Firebase Sessions' SessionSubscriber (com.google.firebase:firebase-sessions), which is not served here.
// app/session2 only names the type.
package app.subscriber;

public interface Subscriber {
}
