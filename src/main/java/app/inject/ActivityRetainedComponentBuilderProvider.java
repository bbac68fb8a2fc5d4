/*
 * Creates a new RetainedLifecycleImpl on each get; SingletonCImpl wraps this provider in a
 * DoubleCheckProvider.
 */
package app.inject;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ActivityRetainedComponentBuilderProvider implements Provider
{
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
