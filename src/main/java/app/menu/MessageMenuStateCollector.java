/*
 * Updates the message menu dialog from each UI state of a request. Each value gets a fresh
 * instance from create, which stores the value in uiState before invokeSuspend runs. invokeSuspend
 * never suspends and always returns Unit. Loading shows the progress bar. An error hides it and
 * shows the error message as a toast. Success hides it, dismisses the dialog and then asks the
 * host activity to go back. Any other state, including null, changes nothing.
 */
package app.menu;

import android.widget.ProgressBar;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

import com.nf.heyy.ui.main.menu.MessageMenuDialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.nf.heyy.databinding.FragmentMessageMenuDialogBinding;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import util.ToastUtils;

/**
 * The arity of 2 matches Function2's arguments: the emitted value and the continuation.
 */
public final class MessageMenuStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageMenuDialogFragment fragment;
    /**
     * Set only by create, so an instance built directly by the constructor keeps null, which
     * matches no branch.
     */
    public Object uiState;

    public MessageMenuStateCollector(MessageMenuDialogFragment messageMenuDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = messageMenuDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each value keeps concurrent states from overwriting one shared
        // uiState field.
        MessageMenuStateCollector messageMenuStateCollector = new MessageMenuStateCollector(this.fragment, continuation);
        messageMenuStateCollector.uiState = obj;
        return messageMenuStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Called as a plain function, it builds the instance for this value and runs it at once,
        // with Unit as the resume value.
        return ((MessageMenuStateCollector) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        UiState state = (UiState) this.uiState;
        boolean isLoading = state instanceof LoadingState;
        MessageMenuDialogFragment messageMenuDialogFragment = this.fragment;
        if (isLoading) {
            FragmentMessageMenuDialogBinding welcomeBinding = messageMenuDialogFragment.binding;
            // If the fragment's binding is null, this throws NullPointerException, so each branch
            // needs the dialog's view to exist.
            Intrinsics.checkNotNull(welcomeBinding);
            ProgressBar progressBar = (ProgressBar) welcomeBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // 0 is View.VISIBLE.
            progressBar.setVisibility(0);
        } else if (state instanceof ErrorResult) {
            FragmentMessageMenuDialogBinding welcomeBinding = messageMenuDialogFragment.binding;
            Intrinsics.checkNotNull(welcomeBinding);
            ProgressBar progressBar = (ProgressBar) welcomeBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // 8 is View.GONE, which also removes the bar from the layout.
            progressBar.setVisibility(8);
            // requireActivity throws IllegalStateException if the fragment has no activity.
            ToastUtils.showToast(messageMenuDialogFragment.requireActivity(), ((ErrorResult) state).message);
        } else if (state instanceof SuccessResult) {
            FragmentMessageMenuDialogBinding welcomeBinding = messageMenuDialogFragment.binding;
            Intrinsics.checkNotNull(welcomeBinding);
            ProgressBar progressBar = (ProgressBar) welcomeBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(8);
            // The dialog is dismissed before the back press. getActivity can be null once the
            // fragment is detached, and in that case no back press is sent.
            messageMenuDialogFragment.dismiss();
            androidx.activity.ComponentActivity activity = messageMenuDialogFragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
