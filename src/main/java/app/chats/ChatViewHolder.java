/*
 * Binds one chat row, attaches its two click handlers and builds the one-line preview text for a
 * chat's latest message.
 */
package app.chats;

import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.databinding.ChatItemBinding;

import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.chat.Message;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final /* synthetic */ ChatsAdapter adapter;
    public final ChatItemBinding binding;

    public ChatViewHolder(ChatsAdapter adapter, ChatItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // Both listeners share this holder and adapter: the row gets action 0 (open chat) and the
        // profile image gets action 1 (view profile).
        binding.getRoot().setOnClickListener(new ChatItemClickListener(this, adapter, 0));
        ((CircleImageView) binding.ivProfile).setOnClickListener(new ChatItemClickListener(this, adapter, 1));
    }

    /**
     * Photo and GIF messages get a fixed sentence chosen by sender. If the sender id is not the
     * other user's id, it reads "You sent a photo", otherwise "<name> sent a photo". Any other
     * type, including null, returns the content, which must be non-null or checkNotNull throws.
     */
    public static String messagePreview(Chat chat, Message message) {
        String type = message.getType();
        if (Intrinsics.areEqual(type, "image")) {
            if (!Intrinsics.areEqual(message.getSenderId(), chat.getUser().getId())) {
                return "You sent a photo";
            }
            return chat.getUser().getName() + " sent a photo";
        }
        if (Intrinsics.areEqual(type, "gif")) {
            if (!Intrinsics.areEqual(message.getSenderId(), chat.getUser().getId())) {
                return "You sent a GIF";
            }
            return chat.getUser().getName() + " sent a GIF";
        }
        String content = message.getContent();
        Intrinsics.checkNotNull(content);
        return content;
    }
}
