/*
 * Reacts to each UiState emitted for the boost dialog by toggling the activate button and the
 * progress bar. Loading disables the button and shows the bar, an error re-enables the button and
 * hides the bar, and success dismisses the dialog. Each emitted value goes through invoke, which
 * uses create to build a fresh instance holding that state and then runs invokeSuspend on it
 * straight away.
 */
package app.boost;

import android.widget.Button;
import android.widget.ProgressBar;

import com.nf.heyy.databinding.FragmentActivateBoostDialogBinding;
import com.nf.heyy.ui.main.boosts.ActivateBoostDialogFragment;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivateBoostLoadingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivateBoostDialogFragment fragment;

    /**
     * This is the UiState for one run. It is set only by create and read by invokeSuspend.
     */
    public Object state;

    public ActivateBoostLoadingUpdater(ActivateBoostDialogFragment activateBoostDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = activateBoostDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivateBoostLoadingUpdater activateBoostLoadingUpdater = new ActivateBoostLoadingUpdater(fragment, continuation);
        activateBoostLoadingUpdater.state = obj;
        return activateBoostLoadingUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This is the Function2 entry point: the first argument is the UiState and the second is
        // the continuation. Unit.INSTANCE is passed as the resumed result.
        return ((ActivateBoostLoadingUpdater) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, the failure is rethrown here before any
        // view is touched.
        ResultKt.throwOnFailure(obj);
        UiState state = (UiState) this.state;
        if (state instanceof LoadingState) {
            FragmentActivateBoostDialogBinding binding = fragment.getBinding();
            // The binding must be non-null, meaning the dialog's view must still exist. Otherwise
            // checkNotNull throws NullPointerException.
            Intrinsics.checkNotNull(binding);
            Button button = (Button) binding.btnActivateBoost;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnActivateBoost");
            button.setEnabled(false);
            FragmentActivateBoostDialogBinding binding2 = fragment.getBinding();
            Intrinsics.checkNotNull(binding2);
            ProgressBar progressBar = (ProgressBar) binding2.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // 0 is View.VISIBLE; the 8 in the error branch is View.GONE.
            progressBar.setVisibility(0);
        } else if (state instanceof ErrorResult) {
            FragmentActivateBoostDialogBinding binding3 = fragment.getBinding();
            Intrinsics.checkNotNull(binding3);
            Button button2 = (Button) binding3.btnActivateBoost;
            Intrinsics.checkNotNullExpressionValue(button2, "binding.btnActivateBoost");
            button2.setEnabled(true);
            FragmentActivateBoostDialogBinding binding4 = fragment.getBinding();
            Intrinsics.checkNotNull(binding4);
            ProgressBar progressBar2 = (ProgressBar) binding4.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
            progressBar2.setVisibility(8);
        } else if (state instanceof SuccessResult) {
            // Success only closes the dialog and does not restore the button or the progress bar.
            // Any UiState other than these three changes nothing.
            fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
