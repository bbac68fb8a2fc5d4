/*
 * Reacts to each UiState emitted while swipes are reset by updating the reset-swipes fragment.
 * Loading shows its progress bar. An error hides the bar and toasts the error's message. Success
 * hides the bar, dismisses the fragment and toasts a confirmation. create copies the emitted state
 * into a fresh instance and invokeSuspend reads it back, so each emission is handled by its own
 * object.
 */
package app.ui.settings;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.nf.heyy.ui.main.settings.ResetSwipesFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

import com.nf.heyy.databinding.FragmentResetSwipesBinding;

import util.ToastUtils;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ResetSwipesCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the state handed to create; invokeSuspend casts it to UiState, and a null value
     * matches no branch and changes nothing.
     */
    public Object latestState;
    public final ResetSwipesFragment this$0;

    public ResetSwipesCollector(ResetSwipesFragment resetSwipesFragment, Continuation continuation) {
        // Arity 2 matches the state and continuation that invoke receives.
        super(2, continuation);
        this.this$0 = resetSwipesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetSwipesCollector resetSwipesCollector = new ResetSwipesCollector(this.this$0, continuation);
        resetSwipesCollector.latestState = obj;
        return resetSwipesCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UiState here, so any other type throws ClassCastException.
        // The return value of invokeSuspend is dropped and Unit is returned.
        ResetSwipesCollector resetSwipesCollector = (ResetSwipesCollector) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetSwipesCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentResetSwipesBinding bioFragmentBinding;
        // Rethrows if the resumed value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.latestState;
        ResetSwipesFragment resetSwipesFragment = this.this$0;
        if (uiState instanceof LoadingState) {
            FragmentResetSwipesBinding bioFragmentBinding2 = resetSwipesFragment.binding;
            // A null binding throws here instead of the UI update being skipped; the other two
            // branches do the same.
            Intrinsics.checkNotNull(bioFragmentBinding2);
            ((ProgressBar) bioFragmentBinding2.progressBar).setVisibility(0);
        } else if (uiState instanceof ErrorResult) {
            bioFragmentBinding = resetSwipesFragment.binding;
            Intrinsics.checkNotNull(bioFragmentBinding);
            bioFragmentBinding.progressBar.setVisibility(View.GONE);
            Context context = resetSwipesFragment.requireContext();
            String str = ((ErrorResult) uiState).message;
            ToastUtils.showToast(context, str);
        } else if (uiState instanceof SuccessResult) {
            bioFragmentBinding = resetSwipesFragment.binding;
            Intrinsics.checkNotNull(bioFragmentBinding);
            ((ProgressBar) bioFragmentBinding.progressBar).setVisibility(8);
            resetSwipesFragment.dismiss();
            ToastUtils.showToast(resetSwipesFragment.requireContext(), "Swipes reset successfully!");
        }
        // Any UiState subtype other than these three falls through and leaves the UI unchanged.
        return Unit.INSTANCE;
    }
}
