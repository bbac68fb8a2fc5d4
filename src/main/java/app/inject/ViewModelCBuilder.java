/*
 * Hilt calls savedStateHandle and viewModelLifecycle before build. Both values are accepted and
 * dropped, so build depends only on the ActivityRetainedCImpl given to the constructor and returns
 * a new ActivityComponentHolder each time.
 */
package app.inject;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component, ActivityComponentHolder, from the application component.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder
{

    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SingletonCImpl singletonCImpl;

    public ViewModelCBuilder(ActivityRetainedCImpl activityRetainedCImpl, SingletonCImpl singletonCImpl)
    {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle)
    {
        // Returns this so the builder calls chain; the handle is not kept.
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle)
    {
        // Like savedStateHandle, it chains and stores nothing.
        return this;
    }

    @Override
    public final ViewModelComponent build()
    {
        return new ActivityComponentHolder(this.activityRetainedCImpl);
    }
}
