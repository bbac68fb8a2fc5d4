/*
 * An abstract ViewClickUtils subclass that holds a fixed description string and returns it from
 * toString.
 */
package common;

import view.ViewClickUtils;

public abstract class DescribedMatcher extends ViewClickUtils {
    
    public final String description;

    public DescribedMatcher(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
