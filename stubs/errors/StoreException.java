// Stand-in for Firebase datatransport's SynchronizationException (com.google.android.datatransport:transport-runtime,
// not served), under the name the app's copy of it uses: the event store could not be reached in time.
package errors;

public class StoreException extends RuntimeException {
    public StoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
