package app.inject;

/**
 * Every get() returns a new builder instance; nothing is cached here.
 */
public final class ActivityRetainedComponentBuilderProvider implements bk.a_2
{
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.managers.g_2();
    }
}
