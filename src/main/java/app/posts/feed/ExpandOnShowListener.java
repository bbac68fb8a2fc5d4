package app.posts.feed;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Expands a bottom sheet dialog to its full height once it is shown. The kind names the dialog it
 * serves; every kind does the same.
 */
public final class ExpandOnShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public ExpandOnShowListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
