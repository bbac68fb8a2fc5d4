// Stand-in for the Privacy Sandbox ads library's checks for measurement calls the platform lacks
// (androidx.privacysandbox.ads:ads-adservices): each one throws.
package app.holder;

public final class Holder {
    public static void unsupportedWebSource() {
        throw new UnsupportedOperationException("registerWebSource is not supported here");
    }

    public static void unsupportedWebTrigger() {
        throw new UnsupportedOperationException("registerWebTrigger is not supported here");
    }

    public static void unsupportedAppSource() {
        throw new UnsupportedOperationException("registerAppSource is not supported here");
    }
}
