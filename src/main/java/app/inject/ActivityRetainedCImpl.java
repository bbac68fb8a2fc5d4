/*
 * Holds one SwitchingProvider per view model, each fixed to an index that SwitchingProvider.get
 * maps to one view model class. It also keeps the application context module that ViewModelCImpl
 * later reads the Application from. It hands out ActivityRetainedCBuilder instances bound to
 * itself, and it reports an empty set for the fragment getContext fix flag.
 */
package app.inject;

import com.nf.heyy.InitApplication;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

public final class ActivityRetainedCImpl implements AppComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent
{


    /**
     * The constructor fixes these provider fields to indexes 0 to 5. ActivityComponentHolder reads
     * them by name when it builds its map.
     */
    public SwitchingProvider blockViewModelProvider;
    public SwitchingProvider chatViewModelProvider;
    public SwitchingProvider postViewModelProvider;
    public final ActivityRetainedCImpl self = this;
    
    public SwitchingProvider purchaseViewModelProvider;
    public SwitchingProvider reportViewModelProvider;
    public SwitchingProvider userViewModelProvider;
    public final ApplicationContextModule androidxEmojiLoader;
    

    /**
     * The index given to each provider must match the case in SwitchingProvider.get for the same
     * view model. For example, index 4 yields a ReportViewModel, so swapping two indexes would
     * hand out the wrong type under a key.
     */
    public ActivityRetainedCImpl(ApplicationContextModule loader)
    {
        this.androidxEmojiLoader = loader;
        this.blockViewModelProvider = new SwitchingProvider(this, 0);
        this.chatViewModelProvider = new SwitchingProvider(this, 1);
        this.postViewModelProvider = new SwitchingProvider(this, 2);
        this.purchaseViewModelProvider = new SwitchingProvider(this, 3);
        this.reportViewModelProvider = new SwitchingProvider(this, 4);

        SwitchingProvider vmFactory = new SwitchingProvider(this, 5);
        this.userViewModelProvider = vmFactory;
    }

    /**
     * The body is empty, so the application receives no fields from this component.
     */
    @Override
    public final void injectApplication(InitApplication application)
    {
    }

    /**
     * No value is contributed for the flag, so the set is empty.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix()
    {
        return Collections.emptySet();
    }

    /**
     * Each call returns a new builder, and every builder shares this component.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder()
    {
        return new ActivityRetainedCBuilder(this);
    }

    
}
