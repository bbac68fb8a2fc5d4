/*
 * Works as a suspend lambda that never suspends: invokeSuspend hands the activity's user view
 * model a User whose online slot is true, then returns Unit. create and invoke build a fresh
 * instance around the same activity for each run.
 */
package app.inject;

import com.nf.heyy.MainActivity;
import com.nf.heyy.data.response.common.User;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that marks the signed-in user online on the backend.
 */
public final class PresenceContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{

    public final MainActivity activity;

    public PresenceContinuation(MainActivity activity, Continuation continuation)
    {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new PresenceContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // The first argument, the coroutine scope, is not used by the body.
        return ((PresenceContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // A failed resume value is rethrown before the update is sent.
        ResultKt.throwOnFailure(result);
        // Only online is set; every other field is left out of the update.
        this.activity.userViewModel.updateUser(new User(null, null, null, null, null, null, null, null, null, null, null, null, null,
                Boolean.TRUE, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null));
        return Unit.INSTANCE;
    }
}
