// Stand-in for Firebase In-App Messaging's display event (com.google.firebase:firebase-inappmessaging, not served),
// under the name the app's copy of its callbacks uses.
package event;

public final class Event {
}
