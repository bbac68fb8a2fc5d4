package reactive.internal;

import io.reactivex.rxjava3.operators.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The inherited AtomicInteger value is left for subclasses as a counter, and offer always throws.
 */
public abstract class WipCounterQueue extends AtomicInteger implements QueueDisposable {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
