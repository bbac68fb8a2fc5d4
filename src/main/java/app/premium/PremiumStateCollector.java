/*
 * Reacts to each UiState emitted to it on behalf of the premium fragment. create stores the
 * emitted state in event, and invoke runs the body at once. A loading state changes nothing, and
 * an error hides the progress bar and shows its message in a toast. A success marks premium as
 * activated on the shared view model, hides the progress bar and navigates up.
 */
package app.premium;

import android.view.View;

import com.nf.heyy.ui.main.premium.PremiumFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.nf.heyy.databinding.PremiumFragmentBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import util.ToastUtils;
import app.coroutines.PremiumViewModel;

public final class PremiumStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PremiumFragment fragment;
    /**
     * Holds the state this run handles; it is set by create and read only in invokeSuspend.
     */
    public Object event;

    public PremiumStateCollector(PremiumFragment premiumFragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = premiumFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PremiumStateCollector collector = new PremiumStateCollector(this.fragment, continuation2);
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to UiState, so a value of any other type throws ClassCastException here.
        PremiumStateCollector collector = (PremiumStateCollector) create((UiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UiState uiState = (UiState) this.event;
        // A LoadingState leaves the screen as it is, and a state that is neither an error nor a
        // success also does nothing.
        if (!(uiState instanceof LoadingState)) {
            boolean z = uiState instanceof ErrorResult;
            PremiumFragment premiumFragment = this.fragment;
            if (z) {
                PremiumFragmentBinding premiumFragmentBinding = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding);
                View view = premiumFragmentBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                // Visibility 8 is View.GONE, so the bar also gives up its layout space.
                view.setVisibility(8);
                ToastUtils.showToast(premiumFragment.requireActivity(), ((ErrorResult) uiState).message);
            } else if (uiState instanceof SuccessResult) {
                PremiumViewModel premiumViewModel = premiumFragment.sharedViewModel;
                // A null sharedViewModel skips only the notification; hiding the bar and
                // navigating still happen.
                if (premiumViewModel != null) {
                    premiumViewModel.premiumActivated.postValue(Boolean.TRUE);
                }
                PremiumFragmentBinding premiumFragmentBinding2 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding2);
                View view2 = premiumFragmentBinding2.progressBar;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.progressBar");
                view2.setVisibility(8);
                // The activation value is posted before navigating up away from this screen.
                NavHostFragment.findNavController(premiumFragment).navigateUp();
            }
        }
        return Unit.INSTANCE;
    }
}
