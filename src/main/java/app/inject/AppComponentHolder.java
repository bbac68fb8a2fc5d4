/*
 * Acts as the fragment-level component. It implements the injector interfaces of several screens
 * without adding inject methods of its own. It forwards the view-model factory request to the
 * ViewModelCImpl it was built from, so fragments use the same internal factory factory as their
 * activity component.
 */
package app.inject;

import app.auth.GeneratedInjector;
import app.oblarix.OblaRixInjector;
import app.ui.settings.AccountDeletedFragmentInjector;
import app.ui.settings.DeleteAccountFragmentInjector;

import auth.BioFragmentInjector;
import auth.DobFragmentInjector;
import auth.GenderFragmentInjector;
import auth.GreetingFragmentInjector;

import bh.SendSuperChatDialogFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import profile.EditBioInjector;

import settings.ResetSwipesFragmentInjector;

public final class AppComponentHolder implements GeneratedInjector, DobFragmentInjector, BioFragmentInjector, GreetingFragmentInjector, GenderFragmentInjector, SendSuperChatDialogFragmentInjector, EditBioInjector, AccountDeletedFragmentInjector, DeleteAccountFragmentInjector, ResetSwipesFragmentInjector, OblaRixInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent
{    
    /**
     * Parent activity-level component; every factory request made here is delegated to it.
     */
    public final ViewModelCImpl ownerComponent;

    

    public AppComponentHolder(ViewModelCImpl ownerComponent)
    {
        this.ownerComponent = ownerComponent;
    }

    /**
     * Delegating means fragment and activity factories come from one place and list the same view
     * models.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
    {
        return this.ownerComponent.getHiltInternalFactoryFactory();
    }

}
