package app.oblarix;

/**
 * The fragment component's injector for OblaRixFragment. The fragment has nothing to inject, so it declares no
 * members; the fragment component implements it.
 */
public interface OblaRixInjector {
}
