/*
 * Hands out activity components that share one pair of parent components.
 */
package app.inject;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component, ViewModelCImpl, from the application component and the
 * activity-retained component it belongs to.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder
{

    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final SingletonCImpl singletonCImpl;

    public ActivityCBuilder(ActivityRetainedCImpl activityRetainedCImpl, SingletonCImpl singletonCImpl)
    {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.singletonCImpl = singletonCImpl;
    }

    /**
     * The activity argument is dropped and the builder returned, so build gives the same kind of
     * component for any activity.
     */
    @Override
    public final ActivityComponentBuilder activity(Activity activity)
    {
        return this;
    }

    @Override
    public final ActivityComponent build()
    {
        // Each build makes a new component, while every one gets the same two parents.
        return new ViewModelCImpl(this.activityRetainedCImpl, this.singletonCImpl);
    }
}
