/*
 * Suspending body that calls MainActivity's queryPurchases once, split by label into its start and
 * its resumption: label 0 starts the call, label 1 finishes after the call resumes.
 */
package app.inject;

import com.nf.heyy.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run once billing is set up: MainActivity queries its subscriptions.
 */
public final class BillingSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{

    public final MainActivity activity;
    public int label;

    public BillingSetupContinuation(MainActivity activity, Continuation continuation)
    {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        // The scope argument is unused; a fresh instance keeps only the activity.
        return new BillingSetupContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        return ((BillingSetupContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label)
        {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if the call suspends, the resume lands in
                // case 1 rather than starting the query again.
                this.label = 1;
                if (this.activity.queryPurchases(this) == suspended)
                {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the query resumed with; otherwise the body ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
