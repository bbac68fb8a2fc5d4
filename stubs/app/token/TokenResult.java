// Stand-in for Firebase Cloud Messaging's TopicsSubscriber (com.google.firebase:firebase-messaging), which is not served here.
// It only keeps what TokenLoader hands it.
package app.token;

import android.content.Context;

import boost.BoostBinding;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

import transition.TransitionState;

public final class TokenResult {
    public final FirebaseMessaging messaging;
    public final TransitionState metadata;
    public final TokenStore store;
    public final BoostBinding rpc;
    public final Context context;
    public final ScheduledExecutorService executor;

    public TokenResult(FirebaseMessaging messaging, TransitionState metadata, TokenStore store, BoostBinding rpc,
            Context context, ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.metadata = metadata;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.executor = executor;
    }
}
