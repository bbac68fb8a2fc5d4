package app.inject;

import androidx.lifecycle.g1_2;

import app.support.ContextListener;

public abstract class HiltBaseActivity extends androidx.appcompat.app.a_2 implements gi.b_2
{
    
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity()
    {
       k(new ContextListener(this, 1));
        
    }

    @Override
    public final Object c()
    {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock makes sure only one is created.
        if (this.componentManager == null)
        {
            synchronized (this.componentManagerLock)
            {
                if (this.componentManager == null)
                {
                    componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return this.componentManager.c();
    }


    @Override
    public final g1_2 g() {
        g1_2 defFactory = super.g();
        // The intent's extras are passed, or null when the activity has no intent, together with
        // the default factory.
        return ((ViewModelCImpl) (ei.a_2) ya.f_2.q(ei.a_2.class, this))
                .createViewModelFactory()
                .p(this, getIntent() != null ? getIntent().getExtras() : null, defFactory);
    }

    
}
