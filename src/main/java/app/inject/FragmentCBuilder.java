/*
 * Hilt calls fragment() and then build(); fragment() keeps nothing, so each build() gives a new
 * AppComponentHolder around the same ViewModelCImpl passed to the constructor.
 */
package app.inject;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component, AppComponentHolder, from the activity component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder
{

    public final ViewModelCImpl activityComponent;

    public FragmentCBuilder(ViewModelCImpl activityComponent)
    {
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment)
    {
        // Returns this so the builder calls chain, and the fragment is not stored.
        return this;
    }

    @Override
    public final FragmentComponent build()
    {
        return new AppComponentHolder(this.activityComponent);
    }
}
