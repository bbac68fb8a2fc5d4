/*
 * Requests the next older page of messages when the list is scrolled to its top. Paging stops
 * while a request is pending and after a page comes back empty. MessageStateCollector3 clears
 * hasPendingState and sets isAttachedToHost as each page arrives.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.viewmodel.ChatViewModel;
import com.nf.heyy.ui.main.message.MessageFragment;

import com.nf.heyy.databinding.FragmentMessageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MessageScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager $layoutManager;
    public final MessageFragment this$0;

    public MessageScrollListener(MessageFragment fragment, LinearLayoutManager linearLayoutManager) {
        this.this$0 = fragment;
        this.$layoutManager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // hasPendingState blocks a second request while one is in flight; isAttachedToHost is set
        // by MessageStateCollector3 when a loaded page was empty.
        if (this.this$0.hasPendingState || this.this$0.isAttachedToHost) {
            return;
        }
        // Reached the top of the list: request the next page
        if (this.$layoutManager.findFirstVisibleItemPosition() == 0 && !this.this$0.hasPendingState) {
            MessageFragment messageFragment = this.this$0;
            // The flag is set before the request so that further scroll events during loading
            // return early. For example, pageIndex 1 becomes 2 and page 2 is requested.
            messageFragment.hasPendingState = true;
            messageFragment.pageIndex++;
            FragmentMessageBinding fragmentMessageBinding = messageFragment.binding;
            Intrinsics.checkNotNull(fragmentMessageBinding);
            fragmentMessageBinding.progressBar.setVisibility(0);
            ChatViewModel chatViewModel = this.this$0.getChatViewModel();
            Chat chat = this.this$0.chat;
            if (chat != null) {
                chatViewModel.loadMessagesPage(this.this$0.pageIndex, this.this$0.pageSize, chat.getId());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chat");
                throw null;
            }
        }
    }
}
