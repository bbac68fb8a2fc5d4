// Stand-in for the coroutine body of Firebase Sessions' SessionInitiator.initiateSession (com.google.firebase:firebase-sessions),
// which is not served here: it hands the new session to the coordinator's listener.
package app.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionCoordinator coordinator;
    public final SessionStartEvent sessionDetails;

    public StartSessionContinuation(SessionCoordinator coordinator, SessionStartEvent sessionDetails, Continuation continuation) {
        super(2, continuation);
        this.coordinator = coordinator;
        this.sessionDetails = sessionDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartSessionContinuation(this.coordinator, this.sessionDetails, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartSessionContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.coordinator.listener.onInitiateSession(this.sessionDetails);
        return Unit.INSTANCE;
    }
}
