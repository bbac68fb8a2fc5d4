/*
 * RecyclerView row holder that keeps the owning ChatMessageAdapter and an
 * ItemChatSenderReplyBinding whose root becomes the item view.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class MediaMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once to 0 in the static initialiser and never changed.
     */
    public static final int viewType;
    public final ChatMessageAdapter adapter;
    public final com.nf.heyy.databinding.ItemChatSenderReplyBinding binding;

    static {
        viewType = 0;
    }

    public MediaMessageViewHolder(ChatMessageAdapter adapter, com.nf.heyy.databinding.ItemChatSenderReplyBinding mediaBinding) {
        super(mediaBinding.getRoot());
        this.adapter = adapter;
        this.binding = mediaBinding;
    }
}
