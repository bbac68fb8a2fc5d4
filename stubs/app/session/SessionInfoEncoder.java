// Stand-in for Firebase Sessions' generated JSON encoder of SessionInfo (com.google.firebase:firebase-sessions), which is not
// served here. It writes the fields the stand-in type holds.
package app.session;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class SessionInfoEncoder implements ObjectEncoder<SessionInfo> {
    public static final SessionInfoEncoder INSTANCE = new SessionInfoEncoder();

    @Override
    public void encode(SessionInfo value, ObjectEncoderContext context) throws IOException {
        context.add("sessionId", value.sessionId);
        context.add("firstSessionId", value.firstSessionId);
        context.add("sessionIndex", value.sessionIndex);
        context.add("eventTimestampUs", value.eventTimestampUs);
        context.add("dataCollectionStatus", value.dataCollectionStatus);
        context.add("firebaseInstallationId", value.firebaseInstallationId);
    }
}
