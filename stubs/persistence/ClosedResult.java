// Stand-in for Firebase datatransport's SQLiteEventStore.Function (com.google.android.datatransport:transport-runtime,
// not served), under the name the app's copy of it uses: a step that maps a database or cursor to a result.
package persistence;

public interface ClosedResult {
    Object apply(Object input);
}
