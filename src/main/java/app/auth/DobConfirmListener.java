package app.auth;

import android.content.DialogInterface;

import com.nf.heyy.data.response.common.User;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.auth.DobFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Positive-button listener of the date-of-birth dialog: saves the date and moves the screen on.
 */
public final class DobConfirmListener implements DialogInterface.OnClickListener {
    public final DobFragment dobFragment;

    public DobConfirmListener(DobFragment dobFragment) {
        this.dobFragment = dobFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DobFragment out = dobFragment;
        which = DobFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(out, "this$0");
        // The mask marks which constructor arguments keep their default values.
        User user = new User(
                null, null, null, out.pendingValue, null, out.dobText,
                null, null, out.dobValue, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                1073741527, null
        );
        ((UserViewModel) out.viewModel.getValue()).updateUser(user);
        // The picker dialog may never have been created, so dismiss only when it exists.
        if (out.datePickerDialog != null) {
            out.datePickerDialog.dismiss();
        }
        // The state collector starts only after updateUser has been called.
        BuildersKt.launch$default(com.bumptech.glide.f_2.e(out), null, null, new DobStateCollector(out, null), 3, null);
    }
}
