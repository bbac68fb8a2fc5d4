// Stand-in for Firebase Sessions' WallClock (com.google.firebase:firebase-sessions), which is not served here.
// app/session only names the type.
package v4;

import app.session.TimeProvider;

public final class WallClock implements TimeProvider {
}
