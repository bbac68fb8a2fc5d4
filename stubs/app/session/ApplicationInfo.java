// Stand-in for Firebase Sessions' ApplicationInfo (com.google.firebase:firebase-sessions), which is not served here.
package app.session;

public final class ApplicationInfo {
    public final String appId;
    public final String deviceModel;
    public final String osVersion;
    public final PackageDetails androidAppInfo;

    public ApplicationInfo(String appId, String deviceModel, String osVersion, PackageDetails androidAppInfo) {
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.androidAppInfo = androidAppInfo;
    }
}
