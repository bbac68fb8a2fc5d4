package settings;

/**
 * The fragment component's injector for ResetSwipesFragment. The fragment has nothing to inject, so it declares no
 * members; the fragment component implements it.
 */
public interface ResetSwipesFragmentInjector {
}
