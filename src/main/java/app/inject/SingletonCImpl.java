package app.inject;

public final class SingletonCImpl implements bi.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, gi.a_2
{


    
    public final ActivityRetainedCImpl activityRetainedComponent;
    public bk.a_2 activityRetainedBuilderProvider;
    public final SingletonCImpl self = this;

    

    public SingletonCImpl(ActivityRetainedCImpl component)
    {
        this.activityRetainedComponent = component;
        ActivityRetainedComponentBuilderProvider componentProvider = new ActivityRetainedComponentBuilderProvider();
        bk.a_2 provider = componentProvider;
        Object baseProvider = hi.a_2.c;
        // The builder provider is wrapped in hi.a_2 only when it is not one already, so wrapping
        // never stacks twice.
        if (!(provider instanceof hi.a_2))
        {
            provider = new hi.a_2(componentProvider);
        }
        this.activityRetainedBuilderProvider = provider;
    }

}
