/*
 * Coroutine lambda that handles one UiState for MessageFragment: an ErrorResult shows its message
 * as a toast, while loading and success states do nothing. invoke builds a fresh instance through
 * create, which stores the state, and runs its body at once without suspending.
 */
package app.chat.adapter;

import com.nf.heyy.ui.main.message.MessageFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import util.ToastUtils;

public final class MessageStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MessageFragment fragment;
    public Object state;

    public MessageStateCollector(MessageFragment messageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = messageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MessageStateCollector messageStateCollector = new MessageStateCollector(this.fragment, continuation);
        // The incoming value is kept on the new instance, so each call works on its own state and
        // this instance is left unchanged.
        messageStateCollector.state = obj;
        return messageStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessageStateCollector messageStateCollector = (MessageStateCollector) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        messageStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.state;
        // Loading and success fall through untouched; only an ErrorResult has any effect.
        if (!(uiState instanceof LoadingState)) {
            if (uiState instanceof ErrorResult) {
                ToastUtils.showToast(fragment.requireActivity(), ((ErrorResult) uiState).message);
            } else {
                boolean isSuccess = uiState instanceof SuccessResult;
            }
        }
        return Unit.INSTANCE;
    }
}
