/*
 * Static helpers with no shared state. They turn a small 1-based int code into a message, a
 * smaller int, a boolean or an enum-style name, and there are also guards that throw
 * NullPointerException or ClassCastException, a few string builders and a Parcel reader. The name
 * lookups fall back to the text "null" for unknown codes. getScopeMessage, toSmallInt, toLongCode
 * and the two boolean tests throw instead, because throw null raises a NullPointerException in
 * Java.
 */
package app.auth;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public abstract class DebugHelpers {
    /**
     * Codes 1 to 10 each map to a fixed message, and several contain %s placeholders the caller
     * must fill, for example with String.format. Code 0, negatives and values above 10 throw.
     */
    public static String getScopeMessage(int value) {
        switch (value) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw null;
        }
    }

    /**
     * Returns 1 to 4 unchanged, so it works as a range check: 3 returns 3, and 5 throws a
     * NullPointerException.
     */
    public static int toSmallInt(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * True for 2 and 4, false for 1 and 3; any other value throws.
     */
    public static boolean isSecondOrFourth(int value) {
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return true;
        }
        if (value != 3) {
            if (value != 4) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * True for 3 and 4, false for 1 and 2; any other value throws.
     */
    public static boolean isThirdOrFourth(int value) {
        if (value == 1) {
            return false;
        }
        if (value != 2) {
            if (value != 3) {
                if (value != 4) {
                    throw null;
                }
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Shifts a 1-based code to a 0-based long: 1 gives 0 and 5 gives 4, and anything outside 1 to
     * 5 throws.
     */
    public static long toLongCode(int value) {
        switch (value) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Moves value by offset, scales it, then adds base: value 5, offset 1, scale 2 and base 3 give
     * (5 - 1) * 2 + 3 = 11.
     */
    public static float lerpScaled(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /**
     * Int arithmetic wraps on overflow instead of failing, and a null str throws from hashCode.
     * Example: a hash of 10 with offset 1 and multiplier 31 gives 341.
     */
    public static int hashCombine(String str, int offset, int multiplier) {
        return (str.hashCode() + offset) * multiplier;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder in place, so the builder grows with each call and the
     * returned string includes whatever it held before.
     */
    public static String appendAndBuild(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not read from or recycle
     * that parcel again.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper binderInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return binderInterface;
    }

    /**
     * Zero is treated as the null case; any other value returns normally.
     */
    public static void throwIfNull(int value) {
        if (value == 0) {
            NullPointerException exception = new NullPointerException();
            throw exception;
        }
    }

    /**
     * The exception message is str followed by " must not be null".
     */
    public static void throwIfNullParam(int value, String str) {
        if (value == 0) {
            NullPointerException exception = new NullPointerException(Intrinsics.stringPlus(str, " must not be null"));
            throw exception;
        }
    }

    /**
     * Throws only when view is non-null; a null view returns with no effect.
     */
    public static void throwIfNotNullView(View view) {
        if (view != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Throws on every call, and obj is ignored.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    /**
     * A string that repeats one of the others, or is already in the set, leaves the set unchanged
     * for that add.
     */
    public static void addFourStrings(HashSet hashSet, String str, String str2, String str3, String str4) {
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    /**
     * Like throwIfNullParam, but the message text is str itself.
     */
    public static void throwIfNullMessage(int value, String str) {
        if (value == 0) {
            NullPointerException exception = new NullPointerException(str);
            throw exception;
        }
    }

    /**
     * 1 gives EXPONENTIAL and 2 gives LINEAR. Any other code returns the four-letter string
     * "null", not a null reference.
     */
    public static String getBackoffPolicyName(int value) {
        return value != 1 ? value != 2 ? "null" : "LINEAR" : "EXPONENTIAL";
    }

    public static String getWorkPolicyName(int value) {
        return value != 1 ? value != 2 ? "null" : "DROP_WORK_REQUEST" : "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
    }

    public static String getWorkStateName(int value) {
        // Codes 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING in that order; other codes give
        // "null".
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";
    }

    public static String getVarianceBoundName(int value) {
        return value != 1 ? value != 2 ? value != 3 ? "null" : "FLEXIBLE_LOWER_BOUND" : "FLEXIBLE_UPPER_BOUND" : "INFLEXIBLE";
    }

    public static String getPhoneErrorName(int value) {
        // Codes 1 to 5 give INVALID_COUNTRY_CODE, NOT_A_NUMBER, TOO_SHORT_AFTER_IDD, TOO_SHORT_NSN
        // and TOO_LONG in that order.
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? "null" : "TOO_LONG" : "TOO_SHORT_NSN" : "TOO_SHORT_AFTER_IDD" : "NOT_A_NUMBER" : "INVALID_COUNTRY_CODE";
    }

    public static String getPhoneParseModeName(int value) {
        return value != 1 ? value != 2 ? value != 3 ? value != 4 ? value != 5 ? "null" : "UNSPECIFIED" : "FROM_DEFAULT_COUNTRY" : "FROM_NUMBER_WITHOUT_PLUS_SIGN" : "FROM_NUMBER_WITH_IDD" : "FROM_NUMBER_WITH_PLUS_SIGN";
    }

    public static String getVarianceKindName(int value) {
        return value != 1 ? value != 2 ? value != 3 ? "null" : "OUT" : "IN" : "INVARIANT";
    }

    /**
     * Checked as a chain of ifs: 1 to 8 give UNKNOWN through BASELINE in the order written, and
     * anything else, including 0, gives "null".
     */
    public static String getLayoutEdgeName(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (value == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (value == 4) {
            return "LEFT";
        }
        if (value == 5) {
            return "RIGHT";
        }
        if (value == 6) {
            return "TOP";
        }
        if (value == 7) {
            return "BOTTOM";
        }
        if (value != 8) {
            return "null";
        }
        return "BASELINE";
    }

    public static String getSourceKindName(int value) {
        // 1 gives SOURCE, 2 gives TRANSFORMED and 3 gives NONE; other codes give "null".
        return value != 1 ? value != 2 ? value != 3 ? "null" : "NONE" : "TRANSFORMED" : "SOURCE";
    }
}
