/*
 * Handles taps on the date-of-birth screen, chosen by type. Type 0 opens a DatePickerDialog whose
 * latest selectable day is 14 years before today, and the picked date goes to the fragment's
 * listener. Any other type confirms the picked date. Confirming needs dobText, which the date
 * listener sets: empty text shows a format hint, and otherwise an AlertDialog states the computed
 * age and hands off to DobConfirmListener on Confirm.
 */
package app.auth;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.nf.heyy.ui.auth.DobFragment;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DobClickListener implements View.OnClickListener {
    public final int type;
    public final DobFragment fragment;

    public DobClickListener(DobFragment dobFragment, int type) {
        this.type = type;
        this.fragment = dobFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Boolean isEmpty;
        AlertDialog confirmDialog;
        switch (this.type) {
            case 0:
                int defaultValue = DobFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Calendar calendar = Calendar.getInstance();
                Calendar maxDate = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so this keeps
                // today's month and day and subtracts 14 from the year.
                maxDate.set(calendar.get(1) - 14, calendar.get(2), calendar.get(5));
                DobFragment dobFragment = this.fragment;
                // The picker opens on today's date, and dobFragment.listener is given to it as the
                // date-set callback.
                DatePickerDialog datePickerDialog = new DatePickerDialog(dobFragment.requireActivity(), android.R.style.Theme_Holo_Light_Dialog_MinWidth, dobFragment.listener, calendar.get(1), calendar.get(2), calendar.get(5));
                Window window = datePickerDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A color of 0 is fully transparent, so the window behind the themed dialog
                // content is not painted.
                window.setBackgroundDrawable(new ColorDrawable(0));
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                int defaultValue2 = DobFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                String dobText = this.fragment.dobText;
                if (dobText != null) {
                    isEmpty = dobText.length() == 0;
                } else {
                    isEmpty = null;
                }
                // A null dobText leaves isEmpty null and this check throws a NullPointerException,
                // so dobText must be set before this branch runs.
                Intrinsics.checkNotNull(isEmpty);
                if (isEmpty) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.fragment.requireActivity(), "DD/MM/YYYY", 0).show();
                    return;
                }
                DobFragment dobFragment2 = this.fragment;
                StringBuilder title = new StringBuilder("You're ");
                // pendingValue holds the age computed when the date was picked, so the title reads
                // "You're " followed by that number.
                title.append(this.fragment.pendingValue);
                AlertDialog.Builder builder = new AlertDialog.Builder(dobFragment2.requireContext()).setTitle(title.toString()).setMessage("Make sure this is your correct age as you can't change this later.").setNegativeButton("Cancel", (DialogInterface.OnClickListener) null).setPositiveButton("Confirm", new DobConfirmListener(this.fragment));
                DobFragment dobFragment3 = this.fragment;
                confirmDialog = builder.create();
                // The confirmation dialog is kept in the fragment's datePickerDialog field.
                dobFragment3.datePickerDialog = confirmDialog;
                if (confirmDialog != null) {
                    confirmDialog.show();
                    return;
                }
                return;
        }
    }
}
