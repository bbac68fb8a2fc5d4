package app.home;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

/**
 * Flow collector body that receives one UiState per call through value.
 */
public final class StateValueCollector extends kk.h_2 implements pk.c_2 {
    public Object value;

    public StateValueCollector(ik.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final ik.d_2 create(Object obj, ik.d_2 continuation) {
        StateValueCollector stateValueCollector = new StateValueCollector(continuation);
        stateValueCollector.value = obj;
        return stateValueCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each state gets a fresh instance, so value is never shared between emissions, and the
        // body runs at once.
        StateValueCollector stateValueCollector = (StateValueCollector) create((UiState) obj, (ik.d_2) continuation);
        ek.n_2 unit = ek.n_2.a;
        stateValueCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        wa.a_2.J(obj);
        UiState uiState = (UiState) this.value;
        // The collected state is only inspected; no state leads to any action.
        if (!(uiState instanceof LoadingState) && !(uiState instanceof ErrorResult)) {
            boolean isSuccess = uiState instanceof SuccessResult;
        }
        return ek.n_2.a;
    }
}
