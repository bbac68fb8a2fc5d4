/*
 * Reacts to each UiState emitted for the chats list by updating the fragment's views. Loading
 * turns the swipe-refresh spinner on and an error turns it off. A success turns it off, hands the
 * chats to the fragment's ListAdapter and shows the empty-state layout only when there are no
 * chats. Each emission runs in a fresh instance made by create, which copies the fragment and
 * stores the state in value.
 */
package app.chats;

import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.chat.ChatsResponse;
import com.nf.heyy.ui.main.chats.ChatsFragment;

import com.nf.heyy.databinding.FragmentChatsBinding;
import com.nf.heyy.databinding.LayoutEmptyChatsBinding;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import kotlin.ResultKt;

public final class ChatsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
        /**
         * Holds the emitted UiState for this run. create sets it before invokeSuspend reads it.
         */
        public Object value;
        public final ChatsFragment fragment;

        public ChatsStateCollector(ChatsFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            var collector = new ChatsStateCollector(this.fragment, completion);
            collector.value = value;
            return collector;
        }

        @Override
        public final Object invoke(Object state, Object completion) {
            return ((ChatsStateCollector)this.create((UiState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure, before any view is touched.
            ResultKt.throwOnFailure(result);
            var state = (UiState)this.value;
            if (state instanceof LoadingState) {
                FragmentChatsBinding binding = this.fragment.binding;
                // Throws if the fragment's view binding is gone, so states must only arrive while
                // the view exists.
                Intrinsics.checkNotNull(binding);
                ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(true);
            } else if (state instanceof ErrorResult) {
                // Errors only stop the spinner; the list keeps whatever it showed before.
                FragmentChatsBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(false);
            } else if (state instanceof SuccessResult) {
                FragmentChatsBinding binding = this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(false);
                ListAdapter chatsAdapter = this.fragment.chatsAdapter;
                // ListAdapter diffs this list against the current one before updating rows, and a
                // null list clears the adapter.
                chatsAdapter.submitList(((ChatsResponse)((SuccessResult)state).data).getData().getChats());
                Collection<Chat> chats = (Collection)((ChatsResponse)((SuccessResult)state).data).getData().getChats();
                // Null or empty chats show the empty state (0, VISIBLE). Any chat hides it (8,
                // GONE), which also removes it from layout.
                if (chats != null && !chats.isEmpty()) {
                    FragmentChatsBinding listBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(listBinding);
                    ((LayoutEmptyChatsBinding)listBinding.emptyState).getRoot().setVisibility(8);
                } else {
                    FragmentChatsBinding emptyBinding = this.fragment.binding;
                    Intrinsics.checkNotNull(emptyBinding);
                    ((LayoutEmptyChatsBinding)emptyBinding.emptyState).getRoot().setVisibility(0);
                }
            }

            return Unit.INSTANCE;
        }
    }
