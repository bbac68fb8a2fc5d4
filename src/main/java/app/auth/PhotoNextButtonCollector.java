/*
 * Reacts to each UiState emitted for PhotoFragment's user data. create keeps the state in data,
 * and invoke runs create and then invokeSuspend on the new instance. Loading shows the progress
 * bar, and an error hides it and shows a toast. Success hides it, reloads the user by userId and
 * enables the next button only when the user has more than one media item.
 */
package app.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.auth.PhotoFragment;

import java.util.List;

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
 * Collects UI State flow bindings for [PhotoFragment] and enables the next button
 * once more than one photo is present.
 */
public final class PhotoNextButtonCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The UiState for this run, set by create and cast back in invokeSuspend.
     */
    public Object data;
    public final PhotoFragment photoFragment;

    public PhotoNextButtonCollector(PhotoFragment photoFragment, Continuation continuation) {
        super(2, continuation);
        this.photoFragment = photoFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PhotoNextButtonCollector continuation = new PhotoNextButtonCollector(photoFragment, completion);
        continuation.data = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object status, Object completion) {
        return ((PhotoNextButtonCollector) create((UiState) status, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj0) {
        List<Media> mediaList;
        ResultKt.throwOnFailure(obj0);
        UiState res = (UiState) this.data;
        if (res instanceof LoadingState) {
            ((ProgressBar) photoFragment.binding.progressBar).setVisibility(View.VISIBLE);
        } else if (res instanceof ErrorResult) {
            ((ProgressBar) photoFragment.binding.progressBar).setVisibility(View.GONE);
            FragmentActivity requireActivity = photoFragment.requireActivity();
            ToastUtils.showToast(requireActivity, ((ErrorResult) res).message);
        } else if (res instanceof SuccessResult) {
            ((ProgressBar) photoFragment.binding.progressBar).setVisibility(View.GONE);
            // A null userId throws NullPointerException here, before the reload starts.
            Intrinsics.checkNotNull(photoFragment.userId);
            photoFragment.getUserViewModel().loadUser(photoFragment.userId);
            // The success payload must be a User, or the cast throws ClassCastException; a null
            // media list throws at the next check.
            mediaList = ((User) ((SuccessResult) res).data).getMedias();
            Intrinsics.checkNotNull(mediaList);
            // For example, one photo gives size 1 and keeps the button disabled, while two photos
            // give size 2 and enable it.
            if (mediaList.size() > 1) {
                Button button = (Button) photoFragment.binding.btnNext;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
                button.setEnabled(true);
            } else {
                Button button = (Button) photoFragment.binding.btnNext;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnNext");
                // Disabling in this branch resets a button that an earlier state enabled once the
                // list drops back to one item or none.
                button.setEnabled(false);
            }
        }

        return Unit.INSTANCE;
    }
}
