// Stand-in for Firebase Sessions' generated JSON encoder of DataCollectionStatus (com.google.firebase:firebase-sessions), which is not
// served here. It writes the fields the stand-in type holds.
package app.session;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClosedResultEncoder implements ObjectEncoder<ClosedResult> {
    public static final ClosedResultEncoder INSTANCE = new ClosedResultEncoder();

    @Override
    public void encode(ClosedResult value, ObjectEncoderContext context) throws IOException {

    }
}
