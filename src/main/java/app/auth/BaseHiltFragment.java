/*
 * Gives a fragment its Hilt component, a context wrapper bound to that component, a layout
 * inflater built on that wrapper and a Hilt view model factory. The first attach builds the
 * wrapper through injectIfNeeded and then fetches the component once, guarded by injected. After
 * that, getContext and onGetLayoutInflater hand out the same wrapped context. The component
 * manager is built lazily on the first generatedComponent call and shared by all later calls. A
 * subclass must be a WelcomeFragment, since attach casts this to it.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nf.heyy.ui.auth.WelcomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class for {@link WelcomeFragment}: provides the component, the wrapped
 * fragment context and the view model factory.
 */
public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Created once by injectIfNeeded and returned by getContext; each later attach checks its
     * activity.
     */
    public ContextWrapper appContext;

    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity0) {
        super.onAttach(activity0);
        ContextWrapper appContext0 = this.appContext;
        // Fails with IllegalStateException when the fragment is attached to a different activity
        // from the one its wrapper was built for.
        Preconditions.checkState(appContext0 == null || FragmentComponentManager.findActivity(appContext0) == activity0, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // injected limits the component lookup and the casts to the first attach. A cast throws
        // ClassCastException if the component is not a GeneratedInjector or this is not a
        // WelcomeFragment.
        if (!injected) {
            injected = true;
            // The injector has nothing to inject into this fragment.
            ((GeneratedInjector) this.generatedComponent()).getClass();
            ((WelcomeFragment) this).getClass();
        }

    }

    @Override
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((GeneratedInjector) this.generatedComponent()).getClass();
            ((WelcomeFragment) this).getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto the Hilt wrapper makes views inflated by this fragment see the
        // component-bound context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNeeded() {
        if (this.appContext == null) {
            this.appContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores whether Hilt's getContext fix is disabled for this context; getContext reads
            // it below.
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a null base context (before attach or after detach) gives null.
        // With the fix disabled, the cached wrapper keeps being returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        injectIfNeeded();
        return this.appContext;
    }

    public boolean contextCreated;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt, which returns the factory used for this fragment's view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
