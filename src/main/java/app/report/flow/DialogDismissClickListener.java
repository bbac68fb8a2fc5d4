/*
 * Handles clicks inside a ReportDialogFragment. Whatever index the listener was built with, a
 * click calls v0 on that fragment, so several views can share this class and all of them lead to
 * the same call.
 */
package app.report.flow;

import android.view.View;

import app.checks.Intrinsics;
import com.nf.heyy.ui.main.report.ReportDialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Meant to tell apart the view the listener was made for, but cases 0 to 5 and the default
     * branch run identical code, so the value does not change the outcome.
     */
    public final int index;
    public final ReportDialogFragment dialog;

    public DialogDismissClickListener(ReportDialogFragment reportDialogFragment, int i) {
        this.index = i;
        this.dialog = reportDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ReportDialogFragment reportDialogFragment = this.dialog;
        switch (this.index) {
            case 0:
                int i = ReportDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                reportDialogFragment.v0();
                return;
            case 1:
                int i2 = ReportDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                reportDialogFragment.v0();
                return;
            case 2:
                int i3 = ReportDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                reportDialogFragment.v0();
                return;
            case 3:
                int i4 = ReportDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                reportDialogFragment.v0();
                return;
            case 4:
                int i5 = ReportDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                reportDialogFragment.v0();
                return;
            case 5:
                int i6 = ReportDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                reportDialogFragment.v0();
                return;
            // Any index above 5, or a negative one, ends up here and behaves exactly like the
            // numbered cases.
            default:
                int i7 = ReportDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(reportDialogFragment, "this$0");
                reportDialogFragment.v0();
                return;
        }
    }
}
