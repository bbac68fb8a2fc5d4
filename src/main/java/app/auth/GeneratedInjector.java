package app.auth;

/**
 * The fragment component's injector for WelcomeFragment. The fragment has nothing to inject, so it declares no
 * members; the fragment component implements it.
 */
public interface GeneratedInjector {
}
