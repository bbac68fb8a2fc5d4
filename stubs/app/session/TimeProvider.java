// Stand-in for Firebase Sessions' TimeProvider (com.google.firebase:firebase-sessions), which is not served here.
// app/session only names the type.
package app.session;

public interface TimeProvider {
}
