// Stand-in for the logging library (a Timber-like tree of loggers) whose calls the sign-in listeners make with
// their arguments stripped by the minifier; the library is not served. It logs nothing.
package logging;

public final class DebugLog {

    public static final DebugLog tree = new DebugLog();

    public void log() {
    }
}
