package bh;

/**
 * The fragment component's injector for SendSuperChatDialogFragment. The fragment has nothing to inject, so it declares no
 * members; the fragment component implements it.
 */
public interface SendSuperChatDialogFragmentInjector {
}
