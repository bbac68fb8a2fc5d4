// Stand-in for Firebase Crashlytics' report sender (com.google.firebase:firebase-crashlytics, not served), under the
// name the app's copy of its callbacks uses: the report-to-JSON transform it holds.
package sender;

import app.dispatch.JsonTokey;

public final class ReportSender {
    public static final JsonTokey TRANSFORM = new JsonTokey();
}
