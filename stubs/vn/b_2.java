// Stand-in for the logging library (a Timber-like tree of loggers): its shared tree, which the phone-code listener
// reaches; the library is not served.
package vn;

public final class b_2 {

    public static final a_2 a = new a_2();
}
