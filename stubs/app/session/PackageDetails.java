// Stand-in for Firebase Sessions' AndroidApplicationInfo (com.google.firebase:firebase-sessions), which is not served here.
package app.session;

public final class PackageDetails {
    public final String packageName;
    public final String versionName;
    public final String appBuildVersion;
    public final String deviceManufacturer;

    public PackageDetails(String packageName, String versionName, String appBuildVersion, String deviceManufacturer) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.deviceManufacturer = deviceManufacturer;
    }
}
