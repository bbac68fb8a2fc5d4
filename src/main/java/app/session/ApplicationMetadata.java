package app.session;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import encoders.JsonDataEncoderBuilder;

import encoding.DataEncoder;

import firebase.FirebaseApp;

import jvm.Intrinsics;

/**
 * Holds the encoder for session events and builds application metadata.
 */
public abstract class ApplicationMetadata {
    /**
     * Shared JSON encoder for the session types registered below. It is built once, when the class
     * is first loaded.
     */
    public static final DataEncoder encoder;

    static {
        JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();
        builder.registerEncoder(ReportRepository.class, ReportRepositoryEncoder.INSTANCE);
        builder.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        builder.registerEncoder(ClosedResult.class, ClosedResultEncoder.INSTANCE);
        builder.registerEncoder(ApplicationInfo.class, ApplicationInfoEncoder.INSTANCE);
        builder.registerEncoder(PackageDetails.class, PackageDetailsEncoder.INSTANCE);
        builder.d = true;
        encoder = builder.a();
    }

    /**
     * Builds application-level metadata.
     * Captures package info, version details, and device information.
     *
     * @param firebaseApp Firebase instance containing app context
     * @return Metadata for the current application
     */
    public static ApplicationInfo buildMetadata(FirebaseApp firebaseApp) {
        // Any throwable, including the checked NameNotFoundException from getPackageInfo, is
        // rethrown unchanged through sneakyThrow. Callers therefore see the original type without
        // a throws clause.
        try {
            // Extract application context for system service access
            firebaseApp.a();
            Context appContext = firebaseApp.a;
            Intrinsics.h(appContext, "firebaseApp.applicationContext");

            // Retrieve package information from system
            String packageName = appContext.getPackageName();
            PackageManager packageManager = appContext.getPackageManager();
            // Flags 0 asks for no optional data. Only the app's own package is looked up.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            // Format version code based on Android API level
            // Long version codes available on API 28+, regular int on earlier versions
            String versionCode;
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = String.valueOf(packageInfo.getLongVersionCode());
            } else {
                // Both branches store the code as a decimal string, e.g. 42 becomes "42".
                versionCode = String.valueOf(packageInfo.versionCode);
            }

            // Get Firebase configuration
            firebaseApp.a();
            String appId = firebaseApp.c.b;
            Intrinsics.h(appId, "firebaseApp.options.applicationId");

            // Gather device information from build constants
            String deviceModel = Build.MODEL;
            Intrinsics.h(deviceModel, "MODEL");
            String androidVersion = Build.VERSION.RELEASE;
            Intrinsics.h(androidVersion, "RELEASE");

            // Assemble package metadata
            Intrinsics.h(packageName, "packageName");
            String versionName = packageInfo.versionName;
            Intrinsics.h(versionName, "packageInfo.versionName");
            String manufacturer = Build.MANUFACTURER;
            Intrinsics.h(manufacturer, "MANUFACTURER");
            PackageDetails packageDetails = new PackageDetails(packageName, versionName, versionCode, manufacturer);

            // Construct final metadata object with all captured data
            return new ApplicationInfo(appId, deviceModel, androidVersion, packageDetails);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only marks this path as ending for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as NameNotFoundException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
