package common;

import com.google.common.base.Ticker;

/**
 * Reads the system nanosecond clock.
 */
public final class DefaultConnection extends Ticker {
    @Override
    public final long read() {
        return System.nanoTime();
    }
}
