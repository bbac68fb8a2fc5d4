/*
 * Creates view models on demand from a fixed index. Each case takes an API client from ApiClients,
 * wraps it in the matching repository and returns a new view model. ActivityRetainedCImpl creates
 * one instance for each index from 0 to 5; any other index throws AssertionError.
 */
package app.inject;

import app.api.BlockRepository;
import app.api.ChatRepository;
import app.api.PostRepository;
import app.api.PurchaseRepository;
import app.api.ReportRepository;
import app.api.UserRepository;
import app.network2.ApiClients;

import com.nf.heyy.data.viewmodel.BlockViewModel;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.data.viewmodel.PurchaseViewModel;
import com.nf.heyy.data.viewmodel.ReportViewModel;
import com.nf.heyy.data.viewmodel.UserViewModel;
import com.nf.heyy.ui.main.posts.PostViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider
{
    /**
     * Fixed at construction and must match the case numbering in get; for example, 3 yields a
     * PurchaseViewModel.
     */
    public final int id;
    public final ActivityRetainedCImpl owner;


    public SwitchingProvider(ActivityRetainedCImpl component, int id)
    {
        this.owner = component;
        this.id = id;
    }

    @Override
    public final Object get()
    {
        ActivityRetainedCImpl component = this.owner;
        int componentId = this.id;
        
        switch (componentId)
        {
            case 0:
            {
                // getClass only null-checks the component; nothing else is read from it.
                component.getClass();
                app.remote.BlockApi blockApi = ApiClients.blockApi;
                // Throws NullPointerException if the static API client has not been set yet,
                // before any repository is built.
                Preconditions.checkNotNullFromProvides(blockApi);
                BlockRepository blockRepository = new BlockRepository(blockApi);
                // Every get builds a new repository and view model; no instance is cached here.
                return new BlockViewModel(blockRepository);
            }
            case 1:
            {
                component.getClass();
                app.remote.ChatApi chatApi = ApiClients.chatApi;
                Preconditions.checkNotNullFromProvides(chatApi);
                ChatRepository chatRepository = new ChatRepository(chatApi);
                return new ChatViewModel(chatRepository);
            }
            case 2:
            {
                component.getClass();
                app.remote.PostApi postApi = ApiClients.postApi;
                Preconditions.checkNotNullFromProvides(postApi);
                PostRepository postRepository = new PostRepository(postApi);
                return new PostViewModel(postRepository);
            }
            case 3:
            {
                component.getClass();
                app.remote.PurchaseApi purchaseApi = ApiClients.purchaseApi;
                Preconditions.checkNotNullFromProvides(purchaseApi);
                PurchaseRepository purchaseRepository = new PurchaseRepository(purchaseApi);
                return new PurchaseViewModel(purchaseRepository);
            }
            case 4:
            {
                component.getClass();
                app.remote.ReportApi reportApi = ApiClients.reportApi;
                Preconditions.checkNotNullFromProvides(reportApi);
                ReportRepository reportRepository = new ReportRepository(reportApi);
                return new ReportViewModel(reportRepository);
            }
            case 5:
            {
                component.getClass();
                app.remote.UserApi userApi = ApiClients.userApi;
                Preconditions.checkNotNullFromProvides(userApi);
                UserRepository userRepository = new UserRepository(userApi);
                return new UserViewModel(userRepository);
            }
            default:
        }

        
        // Reached only for an index outside 0 to 5, and the index becomes the error message.
        throw new AssertionError(componentId);

    }
}
