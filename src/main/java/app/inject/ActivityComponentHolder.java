package app.inject;

/**
 * Only stores the activity-retained component it was created from.
 */
public final class ActivityComponentHolder implements ei.d_2, gi.a_2
{

    
    public final ActivityRetainedCImpl owner;

    

    public ActivityComponentHolder(ActivityRetainedCImpl owner)
    {
        this.owner = owner;
    }
}
