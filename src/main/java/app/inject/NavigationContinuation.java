/*
 * Runs as a two-state suspend lambda. At label 0 it starts collecting the user view model's state
 * flow with an OnboardingFlowCollector built from the controller, graph and activity. Label 1 is
 * where a resumed collection lands. For each run, create copies the three captured fields into a
 * new instance, and invoke chains create with invokeSuspend.
 */
package app.inject;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import com.nf.heyy.MainActivity;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that collects the signed-in user's state and, through OnboardingFlowCollector, sets
 * the graph on the controller with the start destination that state calls for.
 */
public final class NavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{

    public final MainActivity activity;
    public final NavGraph navGraph;
    public final NavController navController;
    /**
     * Resume point: 0 before collection starts, 1 once collect has been called.
     */
    public int label;

    public NavigationContinuation(MainActivity activity, NavGraph navGraph, NavController navController, Continuation continuation)
    {
        super(2, continuation);
        this.activity = activity;
        this.navGraph = navGraph;
        this.navController = navController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        return new NavigationContinuation(this.activity, this.navGraph, this.navController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        return ((NavigationContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // Returned up the chain to show that this coroutine has suspended, not finished.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label)
        {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collect so that a suspended collection resumes into case 1 instead of
                // starting a second collection.
                this.label = 1;
                if (this.activity.userViewModel.getUserState().collect(new OnboardingFlowCollector(this.navController, this.navGraph, this.activity), this) == suspended)
                {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows any exception the collection ended with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A state flow's collection never ends normally.
        throw new KotlinNothingValueException();
    }
}
