// Stand-in for Firebase Crashlytics' report charset (com.google.firebase:firebase-crashlytics, not served), under the
// name the app's copy of its parsers uses.
package report;

import java.nio.charset.Charset;

public final class TextEncoding {
    public static final Charset CHARSET = Charset.forName("UTF-8");
}
