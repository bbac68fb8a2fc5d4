/*
 * A DescribedMatcher described as "CharMatcher.whitespace()", with one shared INSTANCE created
 * during static initialization.
 */
package common;

public final class ValueResult extends DescribedMatcher {
    
    public static final ValueResult INSTANCE;

    static {
        Integer.numberOfLeadingZeros(31);
        INSTANCE = new ValueResult();
    }

    public ValueResult() {
        super("CharMatcher.whitespace()");
    }

}
