/*
 * Coroutine body that, when run, navigates from the greeting screen to the name screen through the
 * fragment's NavController. invoke builds a fresh instance with create and runs invokeSuspend at
 * once. It has no suspension point, so it finishes in one step.
 */
package app.auth;

import androidx.navigation.fragment.NavHostFragment;
import com.nf.heyy.R;
import com.nf.heyy.ui.auth.GreetingFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class GreetingNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GreetingFragment greetingFragment;

    public GreetingNavigationCoroutine(GreetingFragment greetingFragment, Continuation continuation) {
        super(2, continuation);
        this.greetingFragment = greetingFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is ignored; only the fragment carries over to the new instance.
        return new GreetingNavigationCoroutine(greetingFragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GreetingNavigationCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        ResultKt.throwOnFailure(p1);
        NavHostFragment.findNavController(greetingFragment).navigate(R.id.action_greetingFragment_to_nameFragment, null, null);
        return Unit.INSTANCE;
    }
}
