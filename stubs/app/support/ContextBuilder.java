// Stand-in for Firebase datatransport's TransportContext.Builder (com.google.android.datatransport:transport-runtime,
// not served), under the name the app's copy of it uses.
package app.support;

import context.TransportContext;

public class ContextBuilder {
    private String backendName;
    private int priority;
    public byte[] extras;

    public ContextBuilder setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public ContextBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public TransportContext build() {
        return new TransportContext(backendName, priority, extras);
    }
}
