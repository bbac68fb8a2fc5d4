/*
 * Handles each UiState sent to the free-trial dialog as a Kotlin suspend lambda. invoke builds a
 * fresh instance through create that holds the state, then runs invokeSuspend on it at once.
 * Loading is ignored. An error hides the progress bar and toasts its message. Success sets the
 * view model's premium flag, hides the bar and dismisses the dialog.
 */
package app.premium;

import android.widget.ProgressBar;

import app.coroutines.PremiumViewModel;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import util.ToastUtils;

public final class PremiumFreeTrialCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumFreeTrialDialogFragment fragment;
    /**
     * Set only on the copy that create returns, so invokeSuspend must run on that copy.
     */
    public Object value;

    public PremiumFreeTrialCollector(PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment, Continuation continuation) {
        super(2, continuation);
        fragment = premiumFreeTrialDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PremiumFreeTrialCollector premiumFreeTrialCollector = new PremiumFreeTrialCollector(fragment, continuation);
        premiumFreeTrialCollector.value = obj;
        return premiumFreeTrialCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PremiumFreeTrialCollector first = (PremiumFreeTrialCollector) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        first.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any UI work.
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) value;
        if (!(uiState instanceof LoadingState)) {
            if (uiState instanceof ErrorResult) {
                ProgressBar progressBar = (ProgressBar) fragment.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                // 8 is View.GONE, so the bar also gives up its layout space.
                progressBar.setVisibility(8);
                ToastUtils.showToast(fragment.requireActivity(), ((ErrorResult) uiState).message);
            } else if (uiState instanceof SuccessResult) {
                PremiumViewModel premiumViewModel = fragment.viewModel;
                // A null view model is skipped, and the dialog still closes without the flag being
                // set.
                if (premiumViewModel != null) {
                    premiumViewModel.isPremium.setValue(Boolean.TRUE);
                }
                ProgressBar progressBar2 = (ProgressBar) fragment.binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                progressBar2.setVisibility(8);
                fragment.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
