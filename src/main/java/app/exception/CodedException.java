package app.exception;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Exception with a numeric code; the wrapping constructor always uses code 13.
 */
public final class CodedException extends Exception {

    public final int code;

    public CodedException(String str, int i) {
        super(checkMessage(str));
        this.code = i;
    }

    private static String checkMessage(String str) {
        Preconditions.checkNotEmpty(str, "Provided message must not be empty.");
        return str;
    }

    public CodedException(String str, Exception exc) {
        super(checkMessage(str), exc);
        this.code = 13;
    }
}
