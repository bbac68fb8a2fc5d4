// Stand-in for Firebase Crashlytics' report builders (com.google.firebase:firebase-crashlytics, not served), under the
// name the app's copy of its parsers uses: kind 5 builds a build-id mapping (arch, library name, build id), kind 7 a
// thread (name, importance, frames).
package wc;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public class Connection {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public Connection(int kind) {
        this.kind = kind;
    }

    public List<Object> buildMapping() {
        return Arrays.asList(first, second, third);
    }

    public List<Object> buildThread() {
        return Arrays.asList(first, second, third);
    }

    // As Firebase In-App Messaging's serializing client: writes an event's text to the stream.
    public void write(Object event, OutputStream out) throws IOException {
        out.write(String.valueOf(event).getBytes("UTF-8"));
    }
}
