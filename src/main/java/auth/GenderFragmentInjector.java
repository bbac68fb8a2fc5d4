package auth;

/**
 * The fragment component's injector for GenderFragment. The fragment has nothing to inject, so it declares no
 * members; the fragment component implements it.
 */
public interface GenderFragmentInjector {
}
