package app.inject;

import android.app.Application;

/**
 * Per-ViewModel component. Its only behaviour is building the factory over the six ViewModel class
 * names listed below.
 */
public final class ViewModelCImpl implements ResumeContinuation, ei.a_2, dagger.hilt.android.internal.managers.i_2, gi.a_2
{

    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ViewModelCImpl self = this;
    public final SingletonCImpl singletonCImpl;


    public ViewModelCImpl(ActivityRetainedCImpl activityRetainedCImpl, SingletonCImpl singletonCImpl)
    {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.singletonCImpl = singletonCImpl;
    }

    public final wc.f_2 createViewModelFactory() {
        ActivityRetainedCImpl activityRetainedCImpl = this.activityRetainedCImpl;
        Application application = zf.c_2.t(activityRetainedCImpl.androidxEmojiLoader.a);
        rf.l_2.f(application);
        String[] kotlinCollectionsList = new String[0];
        int numberOfElements = xc.j_2.c;
        // The key list is built with a fixed size of 6 from this array, so adding or removing a
        // ViewModel means changing both the array and that count.
        Object[] viewModelNames = {"com.nf.heyy.data.viewmodel.BlockViewModel", "com.nf.heyy.data.viewmodel.ChatViewModel", "com.nf.heyy.ui.main.posts.PostViewModel", "com.nf.heyy.data.viewmodel.PurchaseViewModel", "com.nf.heyy.data.viewmodel.ReportViewModel", "com.nf.heyy.data.viewmodel.UserViewModel"};
        System.arraycopy(kotlinCollectionsList, 0, viewModelNames, 6, 0);
        xc.j_2 keyListBuilder = xc.j_2.q(6, viewModelNames);
        SingletonCImpl singletonC = this.singletonCImpl;

        wc.f_2 viewModelFactoryBuilder = new wc.f_2(activityRetainedCImpl, singletonC, 15, 0);
        
        
        return new wc.f_2(application, keyListBuilder, viewModelFactoryBuilder, 19, 0);
    }
}
