// Stand-in for the logging library (a Timber-like tree of loggers) whose debug call the app's image-load logger makes;
// the library is not served. It logs nothing, as that library does with no tree planted.
package logging;

public final class Logger {

    public static void d(String message) {
    }
}
