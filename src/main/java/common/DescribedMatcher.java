package common;

import com.google.common.base.CharMatcher;

/**
 * toString always returns the fixed description passed to the constructor.
 */
public abstract class DescribedMatcher extends CharMatcher {
    
    public final String description;

    public DescribedMatcher(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
