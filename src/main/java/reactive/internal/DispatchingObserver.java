/*
 * Passes success, error and subscription signals from a single-value source on to a downstream
 * observer, and can run a consumer along the way. The kind given at construction fixes how value
 * is read. For kind 0 it must be an AtomicReference; for the other kinds it must be an ij.a_2
 * whose c field is cast to zi.b_2 and called with the error or the success value.
 */
package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import vi.s_2;

import ya.f_2;

// kind 0 stores the disposable in an AtomicReference, kind 1 runs the consumer on error,
// any other kind runs the consumer on success.
public final class DispatchingObserver implements s_2 {
    public final int kind;
    public final Object value;
    public final s_2 downstream;

    public DispatchingObserver(Object consumer, s_2 downstream, int i) {
        this.kind = i;
        this.value = consumer;
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0:
                this.downstream.onError(e);
                return;
            case 1:
                // If the consumer throws, the downstream still gets one onError call, now with a
                // yi.b_2 built from the original error and the consumer's exception.
                try {
                    ((zi.b_2) ((ij.a_2) this.value).c).a(e);
                } catch (Throwable ex) {
                    f_2.G(ex);
                    e = new yi.b_2(e, ex);
                }
                this.downstream.onError(e);
                return;
            default:
                this.downstream.onError(e);
                return;
        }
    }

    @Override
    public final void b(xi.b_2 d) {
        switch (this.kind) {
            case 0:
                aj.b_2.d((AtomicReference) this.value, d);
                return;
            case 1:
                this.downstream.b(d);
                return;
            default:
                this.downstream.b(d);
                return;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        switch (this.kind) {
            case 0:
                this.downstream.onSuccess(t);
                return;
            case 1:
                this.downstream.onSuccess(t);
                return;
            default:
                // A consumer that throws turns the success into onError with its exception, so the
                // downstream sees only one terminal signal.
                try {
                    ((zi.b_2) ((ij.a_2) this.value).c).a(t);
                } catch (Throwable ex) {
                    f_2.G(ex);
                    this.downstream.onError(ex);
                    return;
                }
                this.downstream.onSuccess(t);
                return;
        }
    }
}
