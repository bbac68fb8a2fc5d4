// Stand-in for the logging library (a Timber-like tree of loggers) whose calls the phone-code listener makes with
// their arguments stripped by the minifier; the library is not served. It logs nothing.
package vn;

public class a_2 {

    public static void a() {
    }

    public void c() {
    }
}
