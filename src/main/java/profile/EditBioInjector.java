package profile;

/**
 * The fragment component's injector for EditBioFragment. The fragment has nothing to inject, so it declares no
 * members; the fragment component implements it.
 */
public interface EditBioInjector {
}
