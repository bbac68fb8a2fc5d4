// Stand-in for Firebase datatransport's Transformer (com.google.android.datatransport:transport-api, not served),
// under the name the app's copy of it uses: turns an event into its payload.
package transport;

public interface Transformer {
    Object apply(Object input);
}
