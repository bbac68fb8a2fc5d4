/*
 * Holds a ZERO constant, fetches a logger for its class at initialization, and treats null and ""
 * alike as empty.
 */
package common;

import java.util.logging.Logger;

public abstract class Strings {
    public static final int ZERO;

    static {
        ZERO = 0;
        Logger.getLogger(Strings.class.getName());
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

}
