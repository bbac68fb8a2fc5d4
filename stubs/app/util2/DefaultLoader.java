// Stand-in for a library type that the app's copy of a provider (app.util2.ModuleFactory) creates; only its
// construction is called.
package app.util2;

public final class DefaultLoader {
}
