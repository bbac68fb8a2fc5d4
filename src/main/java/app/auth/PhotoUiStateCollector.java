/*
 * Reacts to each UiState emitted for PhotoFragment. create stores the state in data, and invoke
 * runs create and then invokeSuspend, which reads it back. Loading shows the progress bar. An
 * error hides it and shows the message in a toast. Success hides it and reloads the user by
 * userId.
 */
package app.auth;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.nf.heyy.ui.auth.PhotoFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import kotlin.Unit;
import util.ToastUtils;

/**
 * Collects UI State flow bindings for [PhotoFragment].
 */
public final class PhotoUiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The UiState for this run, set by create and cast back in invokeSuspend.
     */
    public Object data;
    public final PhotoFragment photoFragment;

    public PhotoUiStateCollector(PhotoFragment photoFragment, Continuation continuation) {
        super(2, continuation);
        this.photoFragment = photoFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PhotoUiStateCollector continuation = new PhotoUiStateCollector(photoFragment, completion);
        continuation.data = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object status, Object completion) {
        return ((PhotoUiStateCollector) create((UiState) status, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj0) {
        // Rethrows if the coroutine was resumed with a failure, before the state is read.
        ResultKt.throwOnFailure(obj0);
        UiState result = (UiState) this.data;
        if (result instanceof LoadingState) {
            ((ProgressBar) photoFragment.binding.progressBar).setVisibility(View.VISIBLE);
        } else if (result instanceof ErrorResult) {
            ((ProgressBar) photoFragment.binding.progressBar).setVisibility(View.GONE);
            FragmentActivity requireActivity = photoFragment.requireActivity();
            ToastUtils.showToast(requireActivity, ((ErrorResult) result).message);
        } else if (result instanceof SuccessResult) {
            ((ProgressBar) photoFragment.binding.progressBar).setVisibility(View.GONE);
            // Throws NullPointerException when userId is null, so the id must be set before a
            // success arrives.
            Intrinsics.checkNotNull(photoFragment.userId);
            photoFragment.getUserViewModel().loadUser(photoFragment.userId);
        }

        return Unit.INSTANCE;
    }
}
