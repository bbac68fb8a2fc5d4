// Stand-in for Firebase In-App Messaging's empty impression list (com.google.firebase:firebase-inappmessaging, not
// served), under the name the app's copy of its callbacks uses.
package result;

public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
