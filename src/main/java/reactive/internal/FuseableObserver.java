/*
 * Abstract base for an observer that sits between an upstream and a downstream and also serves as
 * the downstream's queue. b accepts the upstream when aj.b_2.f allows it, keeps it as the queue if
 * it implements cj.d_2, and then subscribes the downstream to this object. clear and isEmpty read
 * that queue, so they need an upstream that was itself a queue.
 */
package reactive.internal;

import rf.l_2;

import vi.n_2;

public abstract class FuseableObserver implements n_2, cj.d_2 {
    public final n_2 downstream;
    public int fusionMode;
    public boolean done;
    public xi.b_2 upstream;
    public cj.d_2 queue;

    public FuseableObserver(n_2 downstream) {
        this.downstream = downstream;
    }

    // Forwards completion to the downstream only once.
    @Override
    public final void a() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.a();
    }

    // Stores the upstream and, when it is also a queue, keeps it for fused access.
    @Override
    public final void b(xi.b_2 d) {
        if (aj.b_2.f(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof cj.d_2) {
                this.queue = (cj.d_2) d;
            }
            // The queue is stored first, so the downstream can already call clear or isEmpty while
            // it handles this subscription.
            this.downstream.b(this);
        }
    }

    @Override
    public final void c() {
        this.upstream.c();
    }

    @Override
    public final boolean offer(Object t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable e) {
        if (this.done) {
            // An error that arrives after termination goes to l_2.P instead of the downstream.
            l_2.P(e);
            return;
        }
        this.done = true;
        this.downstream.onError(e);
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
