/*
 * Hands out components built on one shared ActivityRetainedCImpl.
 */
package app.inject;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component, SingletonCImpl, from the application component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder
{

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityRetainedCBuilder(ActivityRetainedCImpl activityRetainedCImpl)
    {
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * The holder is not kept: the call only returns this, so it can be chained before build and
     * changes nothing.
     */
    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder)
    {
        return this;
    }

    @Override
    public final ActivityRetainedComponent build()
    {
        // Every build makes a new SingletonCImpl over the same parent.
        return new SingletonCImpl(this.activityRetainedCImpl);
    }
}
