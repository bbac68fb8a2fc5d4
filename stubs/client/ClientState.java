// Stand-in for Firebase In-App Messaging's client state (com.google.firebase:firebase-inappmessaging, not served),
// under the name the app's copy of its callbacks uses.
package client;

public final class ClientState {
    public static final Object VALUE = new Object();
}
