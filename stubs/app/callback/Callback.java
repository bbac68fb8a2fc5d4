// Stand-in for the library callback type that the app's copy of a map entry (app.bundle.BundleEntry) holds; nothing is
// called on it.
package app.callback;

public interface Callback {
}
