// Stand-in for Firebase datatransport's Encoding (com.google.android.datatransport:transport-api, not served), under
// the name the app's copy of it uses: the name of an event payload's encoding.
package transport;

public final class Encoding {
    private final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
