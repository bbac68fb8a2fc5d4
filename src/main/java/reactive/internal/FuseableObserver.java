package reactive.internal;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.operators.QueueDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Base for pass-through observers that also expose the upstream as a queue when the upstream is
 * one.
 */
public abstract class FuseableObserver implements Observer, QueueDisposable {
    public final Observer downstream;
    public int fusionMode;
    public boolean done;
    public Disposable upstream;
    public QueueDisposable queue;

    public FuseableObserver(Observer downstream) {
        this.downstream = downstream;
    }

    // Forwards completion to the downstream only once.
    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    // Stores the upstream and, when it is also a queue, keeps it for fused access.
    @Override
    public final void onSubscribe(Disposable d) {
        // d is stored, and the downstream subscribed with this wrapper, only when the check on the
        // current upstream passes.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                this.queue = (QueueDisposable) d;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean offer(Object t) {
        // Values arrive through the upstream or its queue, so offering to this wrapper always
        // throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable e) {
        // After a terminal event, a later error goes to the global error hook instead of
        // downstream.
        if (this.done) {
            RxJavaPlugins.onError(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    @Override
    public final void clear() {
        // clear and isEmpty need queue, which is set only when the upstream given to b was a
        // queue.
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
