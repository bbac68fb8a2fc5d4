package reactive.internal;

import java.util.concurrent.atomic.AtomicReference;

import rf.l_2;

public final class AtomicDisposable extends AtomicReference implements vi.c_2, xi.b_2 {
    @Override
    public final void c() {
        aj.b_2.a(this);
    }

    @Override
    public final void a() {
        // Completion only marks the reference DISPOSED and runs no callback.
        lazySet(aj.b_2.DISPOSED);
    }

    // Errors have no handler here, so they are passed to the global error hook.
    @Override
    public final void onError(Throwable e) {
        lazySet(aj.b_2.DISPOSED);
        l_2.P(new yi.d_2(e));
    }

    @Override
    public final void b(xi.b_2 d) {
        aj.b_2.e(this, d);
    }
}
