package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.util.Locale;

/**
 * The screens' small view helpers.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * The flag emoji of the country with this English name, or null for a name it does not know.
     */
    public static String getCountryFlag(Context context, String country) {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) {
                int first = Character.codePointAt(code, 0) - 'A' + 0x1F1E6;
                int second = Character.codePointAt(code, 1) - 'A' + 0x1F1E6;
                return new String(Character.toChars(first)) + new String(Character.toChars(second));
            }
        }
        return null;
    }

    /**
     * Writes the message to the log.
     */
    public static void logMessage(String message) {
        Log.d("ToastUtils", message);
    }

    /**
     * Places the dialog's window, e.g. at the bottom of the screen.
     */
    public static void setDialogGravity(DialogFragment fragment, int gravity) {
        fragment.requireDialog().getWindow().setGravity(gravity);
    }

    /**
     * Shows the message in a short toast.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes the view off the screen (the match card once "keep swiping" or "send message" is tapped).
     */
    public static void show(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Makes the dialog the given percentages of the screen's width and height.
     */
    public static void setDialogSize(DialogFragment fragment, int widthPercent, int heightPercent) {
        int width = Resources.getSystem().getDisplayMetrics().widthPixels * widthPercent / 100;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels * heightPercent / 100;
        fragment.requireDialog().getWindow().setLayout(width, height);
    }
}
