package app.auth;

import com.nf.heyy.R;
import com.nf.heyy.ui.auth.PhoneCodeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument coroutine body that moves from the phone code screen to the greeting screen.
 */
public final class NavigateToGreetingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneCodeFragment fragment;

    public NavigateToGreetingContinuation(PhoneCodeFragment phoneCodeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = phoneCodeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Makes a new instance for each launch so no state is shared between runs.
        return new NavigateToGreetingContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigateToGreetingContinuation navigateToGreetingContinuation = (NavigateToGreetingContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and returns Unit, because the body has no suspension points.
        navigateToGreetingContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        com.bumptech.glide.e_2.m(this.fragment).l(R.id.action_phoneCodeFragment_to_greetingFragment, null, null);
        return Unit.INSTANCE;
    }
}
