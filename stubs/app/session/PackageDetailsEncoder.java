// Stand-in for Firebase Sessions' generated JSON encoder of AndroidApplicationInfo (com.google.firebase:firebase-sessions), which is not
// served here. It writes the fields the stand-in type holds.
package app.session;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PackageDetailsEncoder implements ObjectEncoder<PackageDetails> {
    public static final PackageDetailsEncoder INSTANCE = new PackageDetailsEncoder();

    @Override
    public void encode(PackageDetails value, ObjectEncoderContext context) throws IOException {
        context.add("packageName", value.packageName);
        context.add("versionName", value.versionName);
        context.add("appBuildVersion", value.appBuildVersion);
        context.add("deviceManufacturer", value.deviceManufacturer);
    }
}
