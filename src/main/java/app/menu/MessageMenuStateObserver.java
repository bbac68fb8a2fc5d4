/*
 * Reacts to each UiState of a message menu request by changing the dialog's progress bar and its
 * visibility. A fresh instance per value is made by create, with the value kept in uiState, then
 * invokeSuspend handles it synchronously and returns Unit. LoadingState shows the bar. ErrorResult
 * hides it and toasts its message. SuccessResult hides it, dismisses the dialog and sends a back
 * press to the activity if there is one. States of any other type are ignored.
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
 * Extends SuspendLambda with arity 2, matching Function2's value-plus-continuation arguments.
 */
public final class MessageMenuStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageMenuDialogFragment fragment;
    /**
     * Only create writes this field, so an instance from the constructor alone has null here and
     * takes no branch.
     */
    public Object uiState;

    public MessageMenuStateObserver(MessageMenuDialogFragment messageMenuDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = messageMenuDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each value gets its own instance, so states never share the uiState field.
        MessageMenuStateObserver messageMenuStateObserver = new MessageMenuStateObserver(this.fragment, continuation);
        messageMenuStateObserver.uiState = obj;
        return messageMenuStateObserver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts the first argument to UiState, so a value of another type fails with
        // ClassCastException before invokeSuspend runs.
        return ((MessageMenuStateObserver) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, ahead of any view changes.
        ResultKt.throwOnFailure(obj);
        UiState state = (UiState) this.uiState;
        boolean isLoading = state instanceof LoadingState;
        MessageMenuDialogFragment messageMenuDialogFragment = this.fragment;
        if (isLoading) {
            FragmentMessageMenuDialogBinding welcomeBinding = messageMenuDialogFragment.binding;
            // This throws NullPointerException when the binding is null, so states must not arrive
            // after the dialog's view is gone.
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
            // 8 is View.GONE, so the bar takes no layout space.
            progressBar.setVisibility(8);
            // requireActivity throws IllegalStateException when the fragment is not attached.
            ToastUtils.showToast(messageMenuDialogFragment.requireActivity(), ((ErrorResult) state).message);
        } else if (state instanceof SuccessResult) {
            FragmentMessageMenuDialogBinding welcomeBinding = messageMenuDialogFragment.binding;
            Intrinsics.checkNotNull(welcomeBinding);
            ProgressBar progressBar = (ProgressBar) welcomeBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(8);
            // Dismissing first closes the dialog. The null check on getActivity skips the back
            // press once the fragment is detached.
            messageMenuDialogFragment.dismiss();
            androidx.activity.ComponentActivity activity = messageMenuDialogFragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}
