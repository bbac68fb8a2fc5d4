/*
 * Reacts to a UiState for the boosts screen. An error hides the progress bar and shows the error
 * message in a toast, success hides the bar and navigates up to leave the screen, and loading
 * changes nothing. Each emitted value follows the same path: invoke calls create to build a fresh
 * instance holding the state, then runs invokeSuspend on it.
 */
package app.boost;

import android.widget.ProgressBar;

import androidx.navigation.fragment.NavHostFragment;

import com.nf.heyy.ui.main.boosts.BoostsFragment;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

import kotlin.coroutines.Continuation;

import com.nf.heyy.databinding.PostsBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.ToastUtils;

public final class BoostsStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BoostsFragment fragment;

    /**
     * This is the UiState for one run. create writes it and invokeSuspend reads it.
     */
    public Object state;

    public BoostsStateUpdater(BoostsFragment boostsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = boostsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BoostsStateUpdater boostsStateUpdater = new BoostsStateUpdater(fragment, continuation);
        boostsStateUpdater.state = obj;
        return boostsStateUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the UiState and the second is the continuation. Unit.INSTANCE is
        // passed as the resumed result.
        return ((BoostsStateUpdater) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UiState state = (UiState) this.state;
        // Loading is ignored, so showing the progress bar during loading must happen before this
        // handler runs.
        if (!(state instanceof LoadingState)) {
            if (state instanceof ErrorResult) {
                PostsBinding postsBinding = fragment.binding;
                // The fragment's view binding must still exist when the state arrives, otherwise
                // checkNotNull throws NullPointerException.
                Intrinsics.checkNotNull(postsBinding);
                ProgressBar progressBar = (ProgressBar) postsBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                progressBar.setVisibility(8);
                String str = ((ErrorResult) state).message;
                // requireActivity throws if the fragment is detached when the error arrives.
                ToastUtils.showToast(fragment.requireActivity(), str);
            } else if (state instanceof SuccessResult) {
                PostsBinding postsBinding2 = fragment.binding;
                Intrinsics.checkNotNull(postsBinding2);
                ProgressBar progressBar2 = (ProgressBar) postsBinding2.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                progressBar2.setVisibility(8);
                // navigateUp pops this screen off the navigation back stack after a successful
                // result.
                NavHostFragment.findNavController(fragment).navigateUp();
            }
        }
        return Unit.INSTANCE;
    }
}
