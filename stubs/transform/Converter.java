// Stand-in for Firebase Datatransport's Transformer (com.google.android.datatransport:transport-api, not served), under
// the name the app's copy of its callbacks uses: turns one value into another.
package transform;

public interface Converter {
    Object apply(Object input);
}
