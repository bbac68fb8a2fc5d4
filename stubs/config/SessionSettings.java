// Stand-in for Firebase Sessions' SessionsSettings (com.google.firebase:firebase-sessions), which is not served here.
// app/session only names the type.
package config;

public final class SessionSettings {
}
