// Stand-in for Firebase In-App Messaging's serializing client holder (com.google.firebase:firebase-inappmessaging, not
// served), under the name the app's copy of its callbacks uses.
package client;

import wc.Connection;

public final class ConnectionHolder {
    public static final Connection CONNECTION = new Connection(0);
}
