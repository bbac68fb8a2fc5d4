/*
 * Wraps a provider so the first value its delegate produces is cached and returned on every later
 * call. get uses double-checked locking: it reads the volatile instance without a lock and
 * synchronizes only while the sentinel is still there.
 */
package app.di;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {
    /**
     * The sentinel is compared by identity, so a delegate that returns null still has that null
     * cached as a real value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance = UNINITIALIZED;

    public DoubleCheckProvider(Provider delegate) {
        this.delegate = delegate;
    }

    /**
     * Prevents double wrapping: an instance already of this class is returned as is.
     */
    public static Provider wrap(Provider provider) {
        if (provider instanceof DoubleCheckProvider) {
            return provider;
        }
        return new DoubleCheckProvider(provider);
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // A recursive get from inside the delegate on this thread can already have
                    // stored a value, and a different one here would mean two instances exist, so
                    // it fails.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Dropping the delegate lets it be garbage collected; it is never used again
                    // because instance no longer holds the sentinel.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
