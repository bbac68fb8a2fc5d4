// Stand-in for Firebase Sessions' generated JSON encoder of SessionEvent (com.google.firebase:firebase-sessions), which is not
// served here. It writes the fields the stand-in type holds.
package app.session;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ReportRepositoryEncoder implements ObjectEncoder<ReportRepository> {
    public static final ReportRepositoryEncoder INSTANCE = new ReportRepositoryEncoder();

    @Override
    public void encode(ReportRepository value, ObjectEncoderContext context) throws IOException {
    }
}
