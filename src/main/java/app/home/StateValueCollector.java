/*
 * Coroutine body for UiState emissions that has no screen or other state attached. create stores
 * each emission in a new instance, and invoke immediately runs invokeSuspend on that instance with
 * Unit. The body finishes without suspending and returns Unit whatever the state.
 */
package app.home;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateValueCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public StateValueCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateValueCollector stateValueCollector = new StateValueCollector(continuation);
        stateValueCollector.value = obj;
        return stateValueCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to UiState throws ClassCastException for any other emitted type before the body
        // runs.
        StateValueCollector stateValueCollector = (StateValueCollector) create((UiState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stateValueCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unit is not a failure result, so this check passes on the invoke path.
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.value;
        // The collected state is only inspected; no state leads to any action.
        if (!(uiState instanceof LoadingState) && !(uiState instanceof ErrorResult)) {
            boolean isSuccess = uiState instanceof SuccessResult;
        }
        return Unit.INSTANCE;
    }
}
