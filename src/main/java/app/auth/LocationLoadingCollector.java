/*
 * Reacts to each UiState emitted for the location step of LocationFragment. create stores the
 * state in data, and invoke runs create and then invokeSuspend, which reads data back. Loading
 * shows the progress bar. An error hides it and shows the message in a toast. Success hides it and
 * navigates to the guidelines screen, and any other state leaves the screen as it is.
 */
package app.auth;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.nf.heyy.R;
import com.nf.heyy.ui.auth.LocationFragment;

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
 * Collects UI State flow bindings for [LocationFragment].
 */
public final class LocationLoadingCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The UiState for this run, set by create and cast back in invokeSuspend.
     */
    public Object data;
    public final LocationFragment locationFragment;

    public LocationLoadingCollector(LocationFragment locationFragment, Continuation continuation) {
        super(2, continuation);
        this.locationFragment = locationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LocationLoadingCollector continuation = new LocationLoadingCollector(locationFragment, completion);
        continuation.data = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object status, Object completion) {
        // A new instance for each emission keeps each state in its own object rather than
        // overwriting a shared one.
        return ((LocationLoadingCollector) create((UiState) status, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj0) {
        ResultKt.throwOnFailure(obj0);
        UiState res = (UiState) this.data;
        if (res instanceof LoadingState) {
            ((ProgressBar) locationFragment.binding.progressBar).setVisibility(View.VISIBLE);
        } else if (res instanceof ErrorResult) {
            ((ProgressBar) locationFragment.binding.progressBar).setVisibility(View.GONE);
            FragmentActivity activity = locationFragment.requireActivity();
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // error arrives.
            ToastUtils.showToast(activity, ((ErrorResult) res).message.toString());
        } else if (res instanceof SuccessResult) {
            ((ProgressBar) locationFragment.binding.progressBar).setVisibility(View.GONE);
            // Navigation happens only on success, after the progress bar is hidden.
            NavHostFragment.findNavController(locationFragment).navigate(R.id.action_locationFragment_to_guidelinesFragment, null, null);
        }

        return Unit.INSTANCE;
    }
}
