/*
 * RecyclerView row holder that keeps the owning ChatMessageAdapter and an ItemChatReceiverBinding
 * whose root becomes the item view.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.databinding.ItemChatReceiverBinding;

public final class TextMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once to 0 in the static initialiser and never changed.
     */
    public static final int viewType;
    public final ChatMessageAdapter adapter;
    public final ItemChatReceiverBinding binding;

    static {
        viewType = 0;
    }

    public TextMessageViewHolder(ChatMessageAdapter adapter, ItemChatReceiverBinding editMediaBinding) {
        super(editMediaBinding.getRoot());
        this.adapter = adapter;
        this.binding = editMediaBinding;
    }
}
