package app.inject;

/**
 * Holds one SwitchingProvider per ViewModel. ViewModelCImpl reads the Application from the loader
 * passed in.
 */
public final class ActivityRetainedCImpl implements FailureResult, ci.a_2, dagger.hilt.android.internal.managers.d_2, gi.a_2
{


    public SwitchingProvider blockViewModelProvider;
    public SwitchingProvider chatViewModelProvider;
    public SwitchingProvider postViewModelProvider;
    public final ActivityRetainedCImpl self = this;
    
    public SwitchingProvider purchaseViewModelProvider;
    public SwitchingProvider reportViewModelProvider;
    public SwitchingProvider userViewModelProvider;
    public final androidx.emoji2.text.q_2 androidxEmojiLoader;
    

    public ActivityRetainedCImpl(androidx.emoji2.text.q_2 loader)
    {
        this.androidxEmojiLoader = loader;
        // These ids are the case labels in SwitchingProvider.get(), so a change must be made in
        // both places.
        this.blockViewModelProvider = new SwitchingProvider(this, 0);
        this.chatViewModelProvider = new SwitchingProvider(this, 1);
        this.postViewModelProvider = new SwitchingProvider(this, 2);
        this.purchaseViewModelProvider = new SwitchingProvider(this, 3);
        this.reportViewModelProvider = new SwitchingProvider(this, 4);

        SwitchingProvider vmFactory = new SwitchingProvider(this, 5);
        this.userViewModelProvider = vmFactory;
    }

    
}
