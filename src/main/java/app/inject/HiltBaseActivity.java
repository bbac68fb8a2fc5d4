/*
 * Base activity that lazily creates one ActivityComponentManager per instance and returns that
 * manager's component. It routes default view-model creation through Hilt's activity factory. The
 * constructor registers a ContextListener, so that listener runs once a context is available.
 */
package app.inject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.support.ContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object>
{
    
    /**
     * volatile, so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity()
    {
       // Registered in the constructor so it is in place before the activity's context becomes
       // available.
       addOnContextAvailableListener(new ContextListener(this, 1));
        
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking. The outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null)
        {
            synchronized (this.componentManagerLock)
            {
                if (this.componentManager == null)
                {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the default factory, so Hilt view models are built from the component while
        // all others fall back to the default factory.
        ViewModelProvider.Factory defFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getActivityFactory(this, defFactory);
    }

    
}
