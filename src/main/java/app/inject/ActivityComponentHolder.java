/*
 * Gives Hilt's view-model factory its entry point at the view-model component level. It exposes
 * one provider per view model, all read from the ActivityRetainedCImpl it wraps and keyed by
 * class. No assisted-injection factories are offered, so the assisted map is always empty.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ActivityComponentHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent
{

    
    /**
     * Component whose SwitchingProvider fields back every entry of the provider map; the map reads
     * these fields each time it is built.
     */
    public final ActivityRetainedCImpl owner;

    

    public ActivityComponentHolder(ActivityRetainedCImpl owner)
    {
        this.owner = owner;
    }

    /**
     * Each view model's provider from the application component, keyed by the view model's class
     * name.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap()
    {
        ActivityRetainedCImpl owner = this.owner;
        // Capacity 6 matches the six puts below. A view model added here also needs a matching
        // provider field on the owner.
        MapBuilder<String, Provider<ViewModel>> providers = MapBuilder.newMapBuilder(6);
        providers.put("com.nf.heyy.data.viewmodel.BlockViewModel", owner.blockViewModelProvider);
        providers.put("com.nf.heyy.data.viewmodel.ChatViewModel", owner.chatViewModelProvider);
        providers.put("com.nf.heyy.ui.main.posts.PostViewModel", owner.postViewModelProvider);
        providers.put("com.nf.heyy.data.viewmodel.PurchaseViewModel", owner.purchaseViewModelProvider);
        providers.put("com.nf.heyy.data.viewmodel.ReportViewModel", owner.reportViewModelProvider);
        providers.put("com.nf.heyy.data.viewmodel.UserViewModel", owner.userViewModelProvider);
        // LazyClassKeyMap lets Hilt look entries up by Class while the keys stay strings. Each key
        // must equal the view model's fully qualified class name to be found.
        return LazyClassKeyMap.of(providers.build());
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap()
    {
        return Collections.emptyMap();
    }
}
