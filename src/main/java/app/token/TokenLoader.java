/*
 * A Callable that gets a shared TokenStore, backed by a private preferences file, and returns a
 * new TokenResult built from that store and the objects passed to the constructor. The store is
 * held only through a weak reference. Calls reuse it while something else keeps it reachable, and
 * a fresh one is created and initialized after it has been collected.
 */
package app.token;

import android.content.Context;
import android.content.SharedPreferences;

import boost.BoostBinding;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import transition.TransitionState;

public final class TokenLoader implements Callable {

    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final TransitionState settings;
    public final BoostBinding registrar;

    public TokenLoader(Context context, TransitionState transitionState,
            BoostBinding boostBinding, FirebaseMessaging firebaseMessaging,
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.messaging = firebaseMessaging;
        this.settings = transitionState;
        this.registrar = boostBinding;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledExecutorService executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        TransitionState settings = this.settings;
        BoostBinding registrar = this.registrar;

        // Reuse the shared store while it is still reachable, otherwise create and cache a new one
        TokenStore tokenStore;
        // Locking on the class makes the read, create and publish steps atomic, so concurrent
        // calls cannot each build and init a separate store.
        synchronized (TokenStore.class) {
            Reference ref = TokenStore.instanceRef;
            if (ref != null) {
                tokenStore = (TokenStore) ref.get();
            } else
                tokenStore = null;
            if (tokenStore == null) {
                // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
                SharedPreferences statement = context.getSharedPreferences("com.google.android.gms.appid", 0);
                tokenStore = new TokenStore(statement, executor);
                // init runs before the store is published to instanceRef, so later callers only
                // ever see an initialized store.
                tokenStore.init();
                TokenStore.instanceRef = new WeakReference<>(tokenStore);
            }
        }

        // Each call returns a new TokenResult, but all of them share the cached store and the same
        // executor.
        return new TokenResult(messaging, settings, tokenStore, registrar, context, executor);
    }

}
