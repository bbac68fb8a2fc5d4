// Stand-in for Firebase Crashlytics' report (com.google.firebase:firebase-crashlytics, not served), under the name the
// app's copy of its callbacks uses.
package model;

public final class Report {
}
