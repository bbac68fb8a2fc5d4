// Stand-in for firebase-common's LibraryVersion (com.google.firebase.platforminfo, package-private there), under the
// name the app's copy of firebase-common's user-agent factory uses. Only the type is named.
package platforminfo;

public abstract class LibraryVersion {
}
