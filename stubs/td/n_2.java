// Stand-in for Firebase Crashlytics' BreadcrumbHandler (com.google.firebase:firebase-crashlytics), which is not served here.
// Only the type is named (by app/crashlytics); nothing calls it.
package td;

public interface n_2 {
}
