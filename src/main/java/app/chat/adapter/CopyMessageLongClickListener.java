/*
 * Copies a chat message's text to the clipboard on long press, for either a text message row or a
 * photo message row chosen by kind. The listener captures the adapter, the message and its view
 * holder at construction. On long press it takes the context from the pressed view and passes it,
 * the message content and the holder's tvMessage view to the adapter's copyToClipboard.
 */
package app.chat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.data.response.chat.Message;

import kotlin.jvm.internal.Intrinsics;

public final class CopyMessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessageAdapter adapter;
    public final int kind;
    /**
     * Must be a TextMessageViewHolder when kind is 0 and a PhotoMessageViewHolder otherwise, or
     * the cast in onLongClick throws.
     */
    public final RecyclerView.ViewHolder holder;
    public final Message message;

    public CopyMessageLongClickListener(ChatMessageAdapter chatMessageAdapter, Message message, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = chatMessageAdapter;
        this.message = message;
        this.holder = holder;
    }

    private static final boolean copyTextMessage(ChatMessageAdapter chatMessageAdapter, Message message, TextMessageViewHolder textMessageViewHolder, View view) {
        Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(textMessageViewHolder, "this$1");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        String content = message.getContent();
        // A message with null content throws here, so nothing is copied for messages without text.
        Intrinsics.checkNotNull(content);
        TextView tvMessage = (TextView) textMessageViewHolder.binding.tvMessage;
        Intrinsics.checkNotNullExpressionValue(tvMessage, "binding.tvMessage");
        chatMessageAdapter.copyToClipboard(context, content, tvMessage);
        // Returning true tells Android the long press was consumed, so no ordinary click follows
        // it.
        return true;
    }

    private static final boolean copyPhotoMessage(ChatMessageAdapter chatMessageAdapter, Message message, PhotoMessageViewHolder photoMessageViewHolder, View view) {
        int i = PhotoMessageViewHolder.viewType;
        Intrinsics.checkNotNullParameter(chatMessageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        Intrinsics.checkNotNullParameter(photoMessageViewHolder, "this$1");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        String content = message.getContent();
        Intrinsics.checkNotNull(content);
        TextView tvMessage = (TextView) photoMessageViewHolder.binding.tvMessage;
        Intrinsics.checkNotNullExpressionValue(tvMessage, "binding.tvMessage");
        chatMessageAdapter.copyToClipboard(context, content, tvMessage);
        return true;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Only 0 selects the text holder; every other kind value is treated as a photo holder.
        switch (this.kind) {
            case 0:
                return copyTextMessage((ChatMessageAdapter) this.adapter, (Message) this.message, (TextMessageViewHolder) this.holder, (View) v);
            default:
                return copyPhotoMessage((ChatMessageAdapter) this.adapter, (Message) this.message, (PhotoMessageViewHolder) this.holder, (View) v);
        }
    }
}
