// Stand-in for Firebase Cloud Messaging's GmsRpc (com.google.firebase:firebase-messaging), which is not served here.
// app/token only names the type.
package boost;

public final class BoostBinding {
}
