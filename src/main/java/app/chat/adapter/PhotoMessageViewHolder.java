/*
 * RecyclerView row holder that keeps the owning ChatMessageAdapter and an ItemChatSenderBinding
 * whose root becomes the item view.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.databinding.ItemChatSenderBinding;

public final class PhotoMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once to 0 in the static initialiser and never changed.
     */
    public static final int viewType;
    public final ChatMessageAdapter adapter;

    public final ItemChatSenderBinding binding;

    static {
        viewType = 0;
    }

    public PhotoMessageViewHolder(ChatMessageAdapter chatMessageAdapter, ItemChatSenderBinding chatItemBinding) {
        super(chatItemBinding.getRoot());
        this.adapter = chatMessageAdapter;
        this.binding = chatItemBinding;
    }
}
