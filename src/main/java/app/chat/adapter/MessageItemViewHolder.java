package app.chat.adapter;

import androidx.appcompat.widget.n4_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that keeps its adapter and the item binding whose root view it wraps.
 */
public final class MessageItemViewHolder extends RecyclerView.ViewHolder {
    public final ChatMessageAdapter adapter;
    public final n4_2 binding;

    public MessageItemViewHolder(ChatMessageAdapter chatMessageAdapter, n4_2 itemBinding) {
        super(itemBinding.m());
        this.adapter = chatMessageAdapter;
        this.binding = itemBinding;
    }
}
