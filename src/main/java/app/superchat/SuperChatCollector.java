/*
 * Coroutine body that runs once for each UiState delivered to the super chat fragment. create
 * makes a copy with the state stored in result, invoke runs that copy's invokeSuspend, and
 * invokeSuspend updates the screen. Loading states change nothing. An error hides the progress bar
 * and shows its message in a toast, and a success hides the progress bar and navigates up one
 * screen.
 */
package app.superchat;

import android.view.View;
import android.widget.ProgressBar;

import com.nf.heyy.databinding.FragmentSuperchatBinding;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import util.ToastUtils;

import androidx.navigation.fragment.NavHostFragment;
import com.nf.heyy.ui.main.superchat.SuperChatFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SuperChatCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state for one run; only create sets it, so invokeSuspend reads the value passed to
     * that particular call.
     */
    public Object result;
    public final SuperChatFragment fragment;

    public SuperChatCollector(SuperChatFragment superChatFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = superChatFragment;
    }

    @Override
    public final Continuation create(Object uiState, Continuation continuation) {
        SuperChatCollector uiStateCollector = new SuperChatCollector(this.fragment, continuation);
        uiStateCollector.result = uiState;
        return uiStateCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Each call gets a fresh instance, so each state's run is kept apart from the instance
        // that serves as the factory.
        return ((SuperChatCollector) create(
                (UiState) state,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed value carries a failure. The body has no suspension point, so it
        // runs to the end in one call and returns Unit.
        ResultKt.throwOnFailure($result);
        UiState uiState = (UiState) result;

        if (uiState instanceof LoadingState) {
            // do nothing
        } else if (uiState instanceof ErrorResult) {
            FragmentSuperchatBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            ProgressBar progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(View.GONE);
            ToastUtils.showToast(fragment.requireActivity(),
                    ((ErrorResult) uiState).message);
        } else if (uiState instanceof SuccessResult) {
            FragmentSuperchatBinding binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            ProgressBar progressBar2 = binding2.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
            progressBar2.setVisibility(View.GONE);
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
