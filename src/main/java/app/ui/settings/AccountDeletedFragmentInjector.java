package app.ui.settings;

/**
 * The fragment component's injector for AccountDeletedFragment. The fragment has nothing to inject, so it declares no
 * members; the fragment component implements it.
 */
public interface AccountDeletedFragmentInjector {
}
