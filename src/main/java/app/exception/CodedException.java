/*
 * Exception that carries an integer code next to its message. Each constructor passes the message
 * through checkMessage before the superclass receives it. The constructor that wraps a cause
 * always sets the code to 13.
 */
package app.exception;

import com.facebook.imagepipeline.nativecode.c_2;

public final class CodedException extends Exception {

    public final int code;

    public CodedException(String str, int i) {
        super(checkMessage(str));
        this.code = i;
    }

    /**
     * Returns the message unchanged after handing it to c_2.n together with an error text.
     */
    private static String checkMessage(String str) {
        c_2.n("Provided message must not be empty.", str);
        return str;
    }

    public CodedException(String str, Exception exc) {
        super(checkMessage(str), exc);
        this.code = 13;
    }
}
