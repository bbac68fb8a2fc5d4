package app.posts.feed;

import android.view.View;

import androidx.recyclerview.widget.n0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nf.heyy.data.response.common.Post;
import com.nf.heyy.data.response.post.PostResponse;
import com.nf.heyy.ui.main.posts.PostsFragment;

import databinding.EmptyStateBinding;
import databinding.PostsBinding;

import java.util.Collection;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

/**
 * Applies each UiState from the posts flow to the fragment's refresh spinner, adapter and
 * empty-state view.
 */
public final class PostsStateCollector extends kk.h_2 implements pk.c_2
{
    public Object state;
    public final PostsFragment fragment;


    public PostsStateCollector(PostsFragment fragment, ik.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    /**
     * Each emission gets a fresh collector holding that state, so one state never leaks into the
     * handling of another.
     */
    @Override
    public final ik.d_2 create(final Object state, final ik.d_2 continuation) {
        PostsStateCollector postsStateCollector = new PostsStateCollector(this.fragment, continuation);
        postsStateCollector.state = state;
        return postsStateCollector;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        wa.a_2.J(o);
        UiState uiState = (UiState)state;
        boolean isLoading = uiState instanceof LoadingState;
        ek.n_2 unit = ek.n_2.a;
        boolean isEmpty = true;
        final PostsFragment fragment = this.fragment;
        // While loading, the spinner shows and the empty state is left as it is.
        if (isLoading) {
            PostsBinding binding = fragment.binding;
            va.a_2.f(binding);
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
        }
        else if (uiState instanceof ErrorResult) {
            PostsBinding binding2 = fragment.binding;
            va.a_2.f(binding2);
            ((SwipeRefreshLayout) binding2.swipeRefresh).setRefreshing(false);
            PostsBinding binding3 = fragment.binding;
            va.a_2.f(binding3);
            ((EmptyStateBinding) binding3.emptyState).getRoot().setVisibility(View.VISIBLE);
        }
        else if (uiState instanceof SuccessResult) {
            PostsBinding binding4 = fragment.binding;
            va.a_2.f(binding4);
            ((SwipeRefreshLayout) binding4.swipeRefresh).setRefreshing(false);
            n0_2 postAdapter = fragment.postAdapter;
            // The posts are passed to the adapter before the emptiness check, so even an empty
            // result reaches it.
            postAdapter.m(((PostResponse)((SuccessResult)uiState).data).getData().getPosts());
            final Collection<Post> posts = (Collection) ((PostResponse)((SuccessResult)uiState).data).getData().getPosts();
            if (posts != null && !posts.isEmpty()) {
                isEmpty = false;
            }
            // A null or empty posts list shows the empty state. Any other list hides it.
            if (isEmpty) {
                PostsBinding binding5 = fragment.binding;
                va.a_2.f(binding5);
                ((EmptyStateBinding) binding5.emptyState).getRoot().setVisibility(View.VISIBLE);
            }
            else {
                PostsBinding binding6 = fragment.binding;
                va.a_2.f(binding6);
                ((EmptyStateBinding) binding6.emptyState).getRoot().setVisibility(View.GONE);
            }
        }
        // States other than loading, error and success change nothing.
        return unit;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a collector for the new state and runs it at once.
        return ((PostsStateCollector)this.create(o, (ik.d_2)o2)).invokeSuspend(ek.n_2.a);
    }
}
