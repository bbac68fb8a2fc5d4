// Stand-in for Firebase datatransport's TransportContext (com.google.android.datatransport:transport-runtime, not
// served), under the name the app's copy of it uses: the backend, priority and extras events are sent with.
package context;

import app.support.ContextBuilder;

public class TransportContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
