package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for a media message. Its item view is the value of mediaBinding.a().
 */
public final class MediaMessageViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType;
    public final ChatMessageAdapter adapter;
    public final android.support.v4.media.b_2 binding;

    static {
        // 0, the same viewType as TextMessageViewHolder and PhotoMessageViewHolder.
        viewType = 0;
    }

    public MediaMessageViewHolder(ChatMessageAdapter adapter, android.support.v4.media.b_2 mediaBinding) {
        super(mediaBinding.a());
        this.adapter = adapter;
        this.binding = mediaBinding;
    }
}
