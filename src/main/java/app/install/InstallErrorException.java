/*
 * Exception built from a nonzero install error code. The code becomes the Status code, and message
 * formats it together with an optional description. A zero code is rejected with
 * IllegalArgumentException before the superclass is constructed.
 */
package app.install;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.j_2;

import java.util.HashMap;
import java.util.Locale;

public final class InstallErrorException extends j_2 {
    public InstallErrorException(int i) {
        super(new Status(checkErrorCode(i), message(i)));
    }

    private static int checkErrorCode(int i) {
        if (i != 0) {
            return i;
        }
        throw new IllegalArgumentException("errorCode should not be 0.");
    }

    /**
     * Produces, for example, "Install Error(5): " when either map lacks the code; when both have
     * it, the text is the description followed by a documentation link in parentheses.
     */
    private static String message(int i) {
        Object statusConstant = Status.g;
        // The default locale only affects how %d renders the digits.
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(i);
        HashMap hashMap2 = tc.a_2.a;
        Integer num = Integer.valueOf(i);
        String str = "";
        // The description and documentation anchor are only added when both lookup tables know the code.
        if (hashMap2.containsKey(num) && tc.a_2.b.containsKey(num)) {
            str = ((String) hashMap2.get(num)) + " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#" + ((String) tc.a_2.b.get(num)) + ")";
        }
        objArr[1] = str;
        return String.format(locale, "Install Error(%d): %s", objArr);
    }
}
