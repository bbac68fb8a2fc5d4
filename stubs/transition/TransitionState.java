// Stand-in for Firebase Cloud Messaging's Metadata (com.google.firebase:firebase-messaging), which is not served here.
// app/token only names the type.
package transition;

public final class TransitionState {
}
