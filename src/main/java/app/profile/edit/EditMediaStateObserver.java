/*
 * Reacts to each UI state on the media-editing screen, as a Kotlin suspend lambda that takes two
 * arguments. create builds a fresh instance that holds the emitted state. invoke runs that
 * instance at once, and invokeSuspend branches on the state's type. Loading shows the fragment's
 * progress bar, and an error hides it and toasts the message. Success hides the bar, asks the view
 * model to reload the user by the fragment's userId, and sets Next from the size of the returned
 * media list. Any other UiState subtype falls through with no effect.
 */
package app.profile.edit;

import android.widget.Button;
import android.widget.ProgressBar;

import com.nf.heyy.databinding.FragmentEditMediaBinding;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import util.ToastUtils;

import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.editProfile.EditMediaFragment;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EditMediaStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the state given to create; invokeSuspend reads it, so it must be set before the body
     * runs.
     */
    public Object value;
    public final EditMediaFragment fragment;

    public EditMediaStateObserver(EditMediaFragment fragment, Continuation continuation) {
        // Arity 2 matches Function2: the emitted state plus the continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EditMediaStateObserver observer = new EditMediaStateObserver(fragment, continuation);
        observer.value = value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast to UiState happens here, so a value of any other type throws ClassCastException
        // before the body runs.
        EditMediaStateObserver observer = (EditMediaStateObserver) create((UiState) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to the end right here with Unit as the resume
        // result, and invoke then returns Unit.
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before the state is touched.
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) value;
        if (state instanceof LoadingState) {
            FragmentEditMediaBinding binding = fragment.getBinding();
            // Throws NullPointerException if getBinding returns null when a state arrives.
            Intrinsics.checkNotNull(binding);
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // 0 is View.VISIBLE; the other branches use 8, View.GONE.
            progressBar.setVisibility(0);
        } else if (state instanceof ErrorResult) {
            FragmentEditMediaBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(8);
            // The bar is hidden before the toast, so a failed request never leaves the spinner
            // showing.
            ToastUtils.showToast(fragment.requireContext(), ((ErrorResult) state).message);
        } else if (state instanceof SuccessResult) {
            FragmentEditMediaBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            ProgressBar progressBar = (ProgressBar) binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            progressBar.setVisibility(8);
            UserViewModel viewModel = fragment.getViewModel();
            String userId = fragment.userId;
            // userId must be non-null, or the success path throws before the reload is requested.
            Intrinsics.checkNotNull(userId);
            // The reload is requested before the media list is read, so it happens whatever the
            // media count is.
            viewModel.loadUser(userId);
            // The success payload is cast to User, and a null media list makes the next check
            // throw.
            List<Media> list = ((User) ((SuccessResult) state).data).getMedias();
            Intrinsics.checkNotNull(list);
            // Next is only enabled while more than one media item exists
            if (list.size() > 1) {
                FragmentEditMediaBinding binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                Button nextBtn = (Button) binding2.btnNext;
                Intrinsics.checkNotNullExpressionValue(nextBtn, "binding.btnNext");
                nextBtn.setEnabled(true);
            } else {
                FragmentEditMediaBinding binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                Button nextBtn = (Button) binding2.btnNext;
                Intrinsics.checkNotNullExpressionValue(nextBtn, "binding.btnNext");
                nextBtn.setEnabled(false);
            }
        }
        return Unit.INSTANCE;
    }
}
