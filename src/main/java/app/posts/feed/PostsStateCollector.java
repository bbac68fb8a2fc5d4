/*
 * Applies each UiState emitted for the posts screen to its fragment's views. create makes a fresh
 * collector holding the emitted state, and invoke builds one and runs invokeSuspend. Loading
 * starts the refresh spinner; an error stops it and shows the empty state; a success stops it,
 * submits the posts and shows or hides the empty state by whether any posts came back. Any other
 * state type changes nothing, and every step needs the fragment's binding to still exist.
 */
package app.posts.feed;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nf.heyy.data.response.common.Post;
import com.nf.heyy.data.response.post.PostResponse;
import com.nf.heyy.ui.main.posts.PostsFragment;

import com.nf.heyy.databinding.EmptyStateBinding;
import com.nf.heyy.databinding.FragmentPostsBinding;

import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

public final class PostsStateCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Set only by create, one value per collector instance, so emissions never share this field.
     */
    public Object state;
    public final PostsFragment fragment;


    public PostsStateCollector(PostsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object state, final Continuation continuation) {
        PostsStateCollector postsStateCollector = new PostsStateCollector(this.fragment, continuation);
        postsStateCollector.state = state;
        return postsStateCollector;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // The argument is a resumption Result; a failure is rethrown before any view is touched.
        ResultKt.throwOnFailure(o);
        UiState uiState = (UiState)state;
        boolean isLoading = uiState instanceof LoadingState;
        Unit unit = Unit.INSTANCE;
        boolean isEmpty = true;
        final PostsFragment fragment = this.fragment;
        // Loading leaves the empty state as it was, so an error's empty view stays up until a
        // later success hides it.
        if (isLoading) {
            FragmentPostsBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
        }
        else if (uiState instanceof ErrorResult) {
            FragmentPostsBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((SwipeRefreshLayout) binding2.swipeRefresh).setRefreshing(false);
            FragmentPostsBinding binding3 = fragment.binding;
            Intrinsics.checkNotNull(binding3);
            ((EmptyStateBinding) binding3.emptyState).getRoot().setVisibility(View.VISIBLE);
        }
        else if (uiState instanceof SuccessResult) {
            FragmentPostsBinding binding4 = fragment.binding;
            Intrinsics.checkNotNull(binding4);
            ((SwipeRefreshLayout) binding4.swipeRefresh).setRefreshing(false);
            ListAdapter postAdapter = fragment.postAdapter;
            // A null posts list clears the adapter and is then treated as empty below.
            postAdapter.submitList(((PostResponse)((SuccessResult)uiState).data).getData().getPosts());
            final Collection<Post> posts = (Collection) ((PostResponse)((SuccessResult)uiState).data).getData().getPosts();
            if (posts != null && !posts.isEmpty()) {
                isEmpty = false;
            }
            if (isEmpty) {
                FragmentPostsBinding binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                ((EmptyStateBinding) binding5.emptyState).getRoot().setVisibility(View.VISIBLE);
            }
            else {
                FragmentPostsBinding binding6 = fragment.binding;
                Intrinsics.checkNotNull(binding6);
                ((EmptyStateBinding) binding6.emptyState).getRoot().setVisibility(View.GONE);
            }
        }
        return unit;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Unit.INSTANCE is not a failure, so throwOnFailure passes and the new collector handles
        // its own state.
        return ((PostsStateCollector)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
}
