// Stand-in for the library key type under which the app's copy of a library map builder (app.bundle.BundleMap) stores
// each entry's value; only the class itself is used, as the map key.
package app.bundle;

final class BundleKey {
}
