package auth;

/**
 * The fragment component's injector for GreetingFragment. The fragment has nothing to inject, so it declares no
 * members; the fragment component implements it.
 */
public interface GreetingFragmentInjector {
}
