package app.chats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.imageview.ShapeableImageView;
import com.nf.heyy.R;
import com.nf.heyy.data.response.chat.Chat;
import com.nf.heyy.data.response.chat.Message;
import com.nf.heyy.data.response.common.Media;

import app.auth.MediaDiffCallback;
import app.dates.DateFormatter;
import com.nf.heyy.databinding.ChatItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * List adapter for the chat rows. Item and avatar clicks go through the two listeners, which
 * ChatItemClickListener casts to ChatsFragment.
 */
public final class ChatsAdapter extends ListAdapter {
    public final OnItemClickListener onItemClickListener;
    public final OnProfileClickListener onProfileClickListener;
    public final int regularFontRes;
    public final int semiBoldFontRes;

    public ChatsAdapter(OnItemClickListener onItemClickListener, OnProfileClickListener onProfileClickListener) {
        super(new MediaDiffCallback(1));
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        Intrinsics.checkNotNullParameter(onProfileClickListener, "onProfileClickListener");
        this.onItemClickListener = onItemClickListener;
        this.onProfileClickListener = onProfileClickListener;
        // Fonts for the preview line: semibold when the chat has unread messages, regular
        // otherwise.
        this.regularFontRes = R.font.poppins;
        this.semiBoldFontRes = R.font.poppins_semibold;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder viewHolder = (ChatViewHolder) holder;
        Chat chat = (Chat) this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(chat, "chat");

        ChatItemBinding binding = viewHolder.binding;

        // Any exception while binding only sets the name to "Unknown". Fields set before the
        // failure keep their new values, and the rest keep whatever the recycled row last showed.
        try {
            // Set user name, shortened when longer than 12 characters
            String displayName = chat.getUser().getName();
            String nameText;
            // Names over 12 characters become the first 12 plus "...", e.g. "abcdefghijklmn" (14)
            // shows as "abcdefghijkl...". A null name is passed to setText as is.
            if (displayName != null && !displayName.isEmpty() && displayName.length() > 12) {
                String shortName = chat.getUser().getName().substring(0, 12);
                Intrinsics.checkNotNullExpressionValue(shortName, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                nameText = shortName + "...";
            } else {
                nameText = chat.getUser().getName();
            }
            TextView tvName = (TextView) binding.tvName;
            tvName.setText(nameText);

            // Set bold font if unread messages are present
            tvName.setTypeface(ResourcesCompat.getFont(viewHolder.itemView.getContext(),
                    chat.getUnreadMessagesCount() > 0 ? R.font.poppins_bold : R.font.poppins_semibold));

            // Show/hide verified icon
            ((ImageView) binding.ivVerified).setVisibility(Intrinsics.areEqual(chat.getUser().getProfileVerified(), true) ? View.VISIBLE : View.GONE);

            // Load profile image
            Collection<Media> userMedia = (Collection) chat.getUser().getMedias();
            // Only the first media item is loaded as the avatar. With no media nothing is loaded
            // or cleared, so a recycled row keeps its previous image.
            if (userMedia != null && !userMedia.isEmpty()) {
                String url = ((Media) chat.getUser().getMedias().get(0)).getUrl();
                Glide.with(binding.getRoot()).load(url)
                        .placeholder(R.color.color_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into((CircleImageView) binding.ivProfile);
            }

            // Show/hide online status based on the user's online state
            if (Intrinsics.areEqual(chat.getUser().getOnline(), true)) {
                ((CircleImageView) binding.ivOnlineStatus).setVisibility(View.VISIBLE);
            } else {
                ((CircleImageView) binding.ivOnlineStatus).setVisibility(View.GONE);
            }

            // Show/hide unread messages count
            ((TextView) binding.tvUnreadCount).setVisibility(chat.getUnreadMessagesCount() > 0 ? View.VISIBLE : View.GONE);
            ((TextView) binding.tvUnreadCount).setText(String.valueOf(chat.getUnreadMessagesCount()));

            Message lastMessage = (Message) CollectionsKt.lastOrNull(chat.getMessages());
            // A null result means there is no message to preview. The row then shows when the chat
            // was created.
            if (lastMessage != null) {
                TextView tvContent = (TextView) binding.tvContent;
                tvContent.setText(ChatViewHolder.messagePreview(chat, lastMessage));
                // Font and colour are set on both branches of the unread check because rows are
                // recycled. Unread chats get semibold with primarySubHeaderText, read ones regular
                // with color_sub_header.
                tvContent.setTypeface(ResourcesCompat.getFont(viewHolder.itemView.getContext(),
                        chat.getUnreadMessagesCount() > 0 ? semiBoldFontRes : regularFontRes));

                tvContent.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(),
                        chat.getUnreadMessagesCount() > 0 ? R.color.primarySubHeaderText : R.color.color_sub_header));

                String createdAt = lastMessage.getCreatedAt();
                // A message without createdAt throws here, and the catch turns the row into
                // "Unknown".
                Intrinsics.checkNotNull(createdAt);
                ((TextView) binding.tvTimestamp).setText(DateFormatter.format(createdAt));
            } else {
                ((TextView) binding.tvTimestamp).setText(DateFormatter.format(chat.getCreatedAt()));
                String createdAt = chat.getCreatedAt();
                // A null chat createdAt throws here after the timestamp is already set.
                Intrinsics.checkNotNull(createdAt);
                ((TextView) binding.tvContent).setText("Friended " + DateFormatter.format(createdAt));
            }

        } catch (Exception e) {
            ((TextView) binding.tvName).setText("Unknown");
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself. Parent still supplies
        // the layout params.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false);
        // Tracks the id of the view being looked up, for the error message
        int missingId = R.id.ivOnlineStatus;
        // Views are looked up one by one, and missingId is updated before each lookup. The
        // exception below therefore names the first view the layout lacks.
        CircleImageView ivOnlineStatus = (CircleImageView) ViewBindings.findChildViewById(layout, R.id.ivOnlineStatus);
        if (ivOnlineStatus != null) {
            missingId = R.id.ivProfile;
            CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(layout, R.id.ivProfile);
            if (ivProfile != null) {
                missingId = R.id.ivSeenStatus;
                ShapeableImageView ivSeenStatus = (ShapeableImageView) ViewBindings.findChildViewById(layout, R.id.ivSeenStatus);
                if (ivSeenStatus != null) {
                    missingId = R.id.ivVerified;
                    ImageView ivVerified = (ImageView) ViewBindings.findChildViewById(layout, R.id.ivVerified);
                    if (ivVerified != null) {
                        missingId = R.id.textViewUnreadCount;
                        TextView textViewUnreadCount = (TextView) ViewBindings.findChildViewById(layout, R.id.textViewUnreadCount);
                        if (textViewUnreadCount != null) {
                            missingId = R.id.tvContent;
                            TextView tvContent = (TextView) ViewBindings.findChildViewById(layout, R.id.tvContent);
                            if (tvContent != null) {
                                missingId = R.id.tvName;
                                TextView tvName = (TextView) ViewBindings.findChildViewById(layout, R.id.tvName);
                                if (tvName != null) {
                                    missingId = R.id.tvTimestamp;
                                    TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(layout, R.id.tvTimestamp);
                                    if (tvTimestamp != null) {
                                        missingId = R.id.tvUnreadCount;
                                        TextView tvUnreadCount = (TextView) ViewBindings.findChildViewById(layout, R.id.tvUnreadCount);
                                        if (tvUnreadCount != null) {
                                            ChatItemBinding binding = new ChatItemBinding(
                                                    (ConstraintLayout) layout,
                                                    ivOnlineStatus,
                                                    ivProfile,
                                                    ivSeenStatus,
                                                    ivVerified,
                                                    textViewUnreadCount,
                                                    tvContent,
                                                    tvName,
                                                    tvTimestamp,
                                                    tvUnreadCount,
                                                    7);
                                            return new ChatViewHolder(this, binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message uses the id's full resource name.
        String resourceName = layout.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
