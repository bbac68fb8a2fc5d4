// Stand-in for Firebase Crashlytics' user entry (com.google.firebase:firebase-crashlytics, not served), under the name
// the app's copy of its callbacks uses: an id and its key.
package user;

public final class UserEntry {
    public static final class Key {
        public String value;
    }

    public String id;
    public Key key = new Key();
}
