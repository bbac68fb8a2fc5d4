/*
 * Abstract base that pairs an AtomicInteger counter with the cj.d_2 interface; offer always
 * throws.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class WipCounterQueue extends AtomicInteger implements cj.d_2 {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
