/*
 * Activity-retained component. It builds activity components that share its ActivityRetainedCImpl
 * and this instance. It also supplies the retained lifecycle from a provider that is wrapped in a
 * DoubleCheckProvider once, at construction.
 */
package app.inject;

import app.di.DoubleCheckProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

public final class SingletonCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent
{


    
    /**
     * Shared with every ActivityCBuilder created here.
     */
    public final ActivityRetainedCImpl activityRetainedComponent;
    public Provider activityRetainedBuilderProvider;
    public final SingletonCImpl self = this;

    

    public SingletonCImpl(ActivityRetainedCImpl component)
    {
        this.activityRetainedComponent = component;
        ActivityRetainedComponentBuilderProvider componentProvider = new ActivityRetainedComponentBuilderProvider();
        Provider provider = componentProvider;
        Object baseProvider = DoubleCheckProvider.UNINITIALIZED;
        // Wraps the provider only if it is not already a DoubleCheckProvider. The fresh provider
        // created above never is one, so it is always wrapped.
        if (!(provider instanceof DoubleCheckProvider))
        {
            provider = new DoubleCheckProvider(componentProvider);
        }
        this.activityRetainedBuilderProvider = provider;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder()
    {
        // Each call returns a new builder bound to both components.
        return new ActivityCBuilder(this.activityRetainedComponent, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle()
    {
        // The cast holds because the wrapped provider returns a RetainedLifecycleImpl.
        return (ActivityRetainedLifecycle) this.activityRetainedBuilderProvider.get();
    }

}
