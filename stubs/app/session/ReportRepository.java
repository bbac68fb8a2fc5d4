// Stand-in for Firebase Sessions' SessionEvent (com.google.firebase:firebase-sessions), which is not served here.
// ApplicationMetadata only registers an encoder for the type.
package app.session;

public final class ReportRepository {
}
