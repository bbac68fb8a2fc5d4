/*
 * RecyclerView row for the receiver reply layout: the binding's root becomes the item view, and
 * the binding and the owning ChatMessageAdapter are kept in final fields.
 */
package app.chat.adapter;

import com.nf.heyy.databinding.ItemChatReceiverReplyBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class MessageItemViewHolder extends RecyclerView.ViewHolder {
    public final ChatMessageAdapter adapter;
    public final ItemChatReceiverReplyBinding binding;

    public MessageItemViewHolder(ChatMessageAdapter chatMessageAdapter, ItemChatReceiverReplyBinding itemBinding) {
        super(itemBinding.getRoot());
        this.adapter = chatMessageAdapter;
        this.binding = itemBinding;
    }
}
