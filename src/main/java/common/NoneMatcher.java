/*
 * A DescribedMatcher described as "CharMatcher.none()"; static initialization sets ZERO and builds
 * one instance.
 */
package common;

public final class NoneMatcher extends DescribedMatcher {
    public static final int ZERO;

    public NoneMatcher() {
        super("CharMatcher.none()");
    }

    static {
        ZERO = 0;
        new NoneMatcher();
    }
}
