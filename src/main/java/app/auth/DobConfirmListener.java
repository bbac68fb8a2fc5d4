package app.auth;

import android.content.DialogInterface;

import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.auth.DobFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * Positive-button listener of the date-of-birth dialog: saves the date and moves the screen on.
 */
public final class DobConfirmListener implements DialogInterface.OnClickListener {
    public final DobFragment dobFragment;
    // Each dialog gets a new listener, so the last collector is kept for all of them and a new
    // Confirm stops it.
    private static Job stateJob;

    public DobConfirmListener(DobFragment dobFragment) {
        this.dobFragment = dobFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DobFragment out = dobFragment;
        which = DobFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(out, "this$0");
        // Only the age, the date of birth and the star sign are set.
        User user = new User(
                null, null, null, out.pendingValue, null, out.dobText,
                null, null, out.dobValue, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null, null
        );
        out.getViewModel().updateUser(user);
        // The picker dialog may never have been created, so dismiss only when it exists.
        if (out.datePickerDialog != null) {
            out.datePickerDialog.dismiss();
        }
        // The state collector starts only after updateUser has been called.
        if (stateJob != null) {
            stateJob.cancel((CancellationException) null);
        }
        stateJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(out.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DobStateCollector(out));
    }
}
