// Stand-in for Firebase Sessions' DataCollectionStatus (com.google.firebase:firebase-sessions), which is not served here.
// SessionInfo only holds one; ApplicationMetadata registers an encoder for the type.
package app.session;

public final class ClosedResult {
}
