/*
 * Receives the date picked in the birth-date dialog and fills the fragment's state from it.
 * dobText becomes day/month/year, the label shows "day Mon year", pendingValue becomes the age in
 * whole years and dobValue a sign name chosen by month and day. The Next button is enabled at the
 * end, so the user can move on only after choosing a date.
 */
package app.auth;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.nf.heyy.R;
import com.nf.heyy.ui.auth.DobFragment;

import java.util.Calendar;

import androidx.core.content.ContextCompat;

import com.nf.heyy.databinding.DobBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DobFragment fragment;

    public DobDateSetListener(DobFragment dobFragment) {
        this.fragment = dobFragment;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int defaultValue = DobFragment.DEFAULT_VALUE;
        DobFragment dobFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dobFragment, "this$0");
        // DatePicker months are 0-based, hence month + 1. There is no zero padding, so day 5 of
        // month index 2 starts the text with "5/3/".
        dobFragment.dobText = dayOfMonth + "/" + (month + 1) + "/" + year;
        String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
        // month indexes monthNames directly because it is already 0-based.
        String formattedDate = dayOfMonth + " " + monthNames[month] + " " + year;
        DobBinding dobBinding = dobFragment.binding;
        Intrinsics.checkNotNull(dobBinding);
        dobBinding.textDate.setText(formattedDate);
        DobBinding dobBinding2 = dobFragment.binding;
        Intrinsics.checkNotNull(dobBinding2);
        dobBinding2.textDate.setTextColor(ContextCompat.getColor(dobFragment.requireContext(), R.color.black));
        Calendar birthDate = Calendar.getInstance();
        birthDate.set(year, month, dayOfMonth);
        Calendar today = Calendar.getInstance();
        // Calendar field 1 is YEAR and 6 is DAY_OF_YEAR. The birth date is moved into the current
        // year before the days are compared. If today's day of the year is earlier, the birthday
        // has not come yet this year and the year difference is one too high.
        int age = today.get(1) - birthDate.get(1);
        birthDate.set(1, today.get(1));
        if (today.get(6) < birthDate.get(6)) {
            age--;
        }
        dobFragment.pendingValue = age;
        String[] signs = {"Capricorn", "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"};
        // Month-and-day key, e.g. 120 for January 20
        int dayKey = ((month + 1) * 100) + dayOfMonth;
        // Each test checks one half-open range of dayKey, and the first range that holds picks the
        // sign: 315 falls in [219, 321) and gives Pisces. Keys outside all eleven ranges, January
        // 1 to 19 and December 22 onward, fall through to signs[12], and signs[0] is never picked.
        dobFragment.dobValue = (120 > dayKey || dayKey >= 219) ? (219 > dayKey || dayKey >= 321) ? (321 > dayKey || dayKey >= 420) ? (420 > dayKey || dayKey >= 521) ? (521 > dayKey || dayKey >= 621) ? (621 > dayKey || dayKey >= 722) ? (722 > dayKey || dayKey >= 823) ? (823 > dayKey || dayKey >= 923) ? (923 > dayKey || dayKey >= 1023) ? (1023 > dayKey || dayKey >= 1122) ? (1122 > dayKey || dayKey >= 1222) ? signs[12] : signs[11] : signs[10] : signs[9] : signs[8] : signs[7] : signs[6] : signs[5] : signs[4] : signs[3] : signs[2] : signs[1];
        DobBinding dobBinding3 = dobFragment.binding;
        Intrinsics.checkNotNull(dobBinding3);
        View btnNext = dobBinding3.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
        btnNext.setEnabled(true);
    }
}
