// Stand-in for Firebase Sessions' generated JSON encoder of ApplicationInfo (com.google.firebase:firebase-sessions), which is not
// served here. It writes the fields the stand-in type holds.
package app.session;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ApplicationInfoEncoder implements ObjectEncoder<ApplicationInfo> {
    public static final ApplicationInfoEncoder INSTANCE = new ApplicationInfoEncoder();

    @Override
    public void encode(ApplicationInfo value, ObjectEncoderContext context) throws IOException {
        context.add("appId", value.appId);
        context.add("deviceModel", value.deviceModel);
        context.add("osVersion", value.osVersion);
        context.add("androidAppInfo", value.androidAppInfo);
    }
}
