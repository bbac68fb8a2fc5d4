/*
 * Activity-level component. It builds the internal factory factory that Hilt uses to create view
 * models for the activity and its fragments, and it creates fragment component builders bound to
 * itself. The factory receives the set of Hilt view model class names and a ViewModelCBuilder tied
 * to both parent components.
 */
package app.inject;

import android.app.Application;

import app.profile.edit.ResumeContinuation;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

public final class ViewModelCImpl implements ResumeContinuation, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, dagger.hilt.internal.GeneratedComponent
{

    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ViewModelCImpl self = this;
    public final SingletonCImpl singletonCImpl;


    public ViewModelCImpl(ActivityRetainedCImpl activityRetainedCImpl, SingletonCImpl singletonCImpl)
    {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
        // Resolves the Application from the retained component's androidxEmojiLoader module; a
        // null result fails the check below.
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(activityRetainedCImpl.androidxEmojiLoader);
        Preconditions.checkNotNullFromProvides(application);
        String[] kotlinCollectionsList = new String[0];
        Object[] viewModelNames = {"com.nf.heyy.data.viewmodel.BlockViewModel", "com.nf.heyy.data.viewmodel.ChatViewModel", "com.nf.heyy.ui.main.posts.PostViewModel", "com.nf.heyy.data.viewmodel.PurchaseViewModel", "com.nf.heyy.data.viewmodel.ReportViewModel", "com.nf.heyy.data.viewmodel.UserViewModel"};
        // Copies zero elements, so the name array keeps exactly the six names written above.
        System.arraycopy(kotlinCollectionsList, 0, viewModelNames, 6, 0);
        // Each name maps to TRUE, which marks it as a Hilt view model key; capacity 6 matches the
        // six names.
        MapBuilder<String, Boolean> keyListBuilder = MapBuilder.newMapBuilder(6);
        for (Object name : viewModelNames) keyListBuilder.put((String) name, Boolean.TRUE);
        SingletonCImpl singletonC = this.singletonCImpl;

        ViewModelCBuilder viewModelFactoryBuilder = new ViewModelCBuilder(activityRetainedCImpl, singletonC);
        
        
        // The keys must match those in ActivityComponentHolder's provider map. Otherwise, a view
        // model would be listed here but have no provider.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(keyListBuilder.build()), viewModelFactoryBuilder);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new FragmentCBuilder bound to this component.
        return new FragmentCBuilder(this);
    }
}
