/*
 * Shows posts in a RecyclerView, one item_catchup row each. onCreateViewHolder inflates the row,
 * checks each required child view and wraps them in a binding held by a PostViewHolder.
 * onBindViewHolder then fills that binding from the Post at the position: content, timestamp,
 * shortened name, verified badge, photo, country flag and online dot. Each of these is set in both
 * branches of its check, because a recycled row still shows the previous post until overwritten.
 * The listener is kept for PostViewHolder, which casts it to PostsFragment to navigate.
 */
package app.posts.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.nf.heyy.databinding.ItemCatchupBinding;
import androidx.viewbinding.ViewBindings;
import app.bradelin.ClickDispatcher;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.google.android.material.imageview.ShapeableImageView;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;
import com.nf.heyy.data.response.common.Post;

import util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import app.auth.MediaDiffCallback;

import java.util.Collection;

import app.dates.DateFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class PostsAdapter extends ListAdapter {
    public final PostsHost listener;

    public PostsAdapter(PostsHost postsHost) {
        // Lists passed to submitList are diffed with MediaDiffCallback, which decides which rows
        // change, move or stay.
        super(new MediaDiffCallback(3));
        Intrinsics.checkNotNullParameter(postsHost, "listener");
        this.listener = postsHost;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each Post must have a user and a createdAt value: getUser() is dereferenced without a
        // check, and checkNotNull throws on a missing timestamp.
        PostViewHolder postViewHolder = (PostViewHolder) holder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "post");
        Post post = (Post) item;
        ItemCatchupBinding chatItemBinding = postViewHolder.binding;
        ((TextView) chatItemBinding.tvContent).setText(post.getContent());
        TextView textView = (TextView) chatItemBinding.tvTimestamp;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        String createdAt = post.getCreatedAt();
        Intrinsics.checkNotNull(createdAt);
        dateFormatter.getClass();
        textView.setText(DateFormatter.format(createdAt));
        int noCountry = 1;
        String name = post.getUser().getName();
        String substring;
        // Names longer than 12 characters become the first 12 plus "...", so "abcdefghijklmnop"
        // shows as "abcdefghijkl..."; names of 12 or fewer characters, null or empty pass through
        // unchanged.
        if ((name == null || name.length() == 0 ? 1 : 0) == 0) {
            truncate: {
                String name2 = post.getUser().getName();
                Intrinsics.checkNotNull(name2);
                if (name2.length() > 12) {
                    substring = post.getUser().getName().substring(0, 12);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    substring = substring.concat("...");
                    break truncate;
                }
                substring = post.getUser().getName();
            }
        } else {
            substring = post.getUser().getName();
        }
        ((TextView) chatItemBinding.tvName).setText(substring);
        // Only an explicit TRUE shows the badge; false or null hides it (0 is VISIBLE, 8 is GONE).
        if (Intrinsics.areEqual(post.getUser().getProfileVerified(), Boolean.TRUE)) {
            ((ImageView) chatItemBinding.ivVerified).setVisibility(0);
        } else {
            ((ImageView) chatItemBinding.ivVerified).setVisibility(8);
        }
        Collection<Media> medias = (Collection) post.getUser().getMedias();
        RequestBuilder request;
        // With media, the first item's URL loads over a placeholder color, with both source and
        // transformed images cached on disk. Without media the placeholder color itself is loaded,
        // so a recycled row never keeps the previous user's photo.
        if ((medias == null || medias.isEmpty() ? 1 : 0) == 0) {
            // A null first entry still takes this branch and passes a null URL to Glide.
            Media media = (Media) post.getUser().getMedias().get(0);
            request = (RequestBuilder) ((RequestBuilder) Glide.with(chatItemBinding.getRoot()).load(media != null ? media.getUrl() : null).placeholder(R.color.color_placeholder)).diskCacheStrategy(DiskCacheStrategy.ALL);
        } else {
            request = Glide.with(chatItemBinding.getRoot()).load(Integer.valueOf(R.color.color_placeholder));
        }
        request.into((ShapeableImageView) chatItemBinding.ivProfilePhoto);
        String country = post.getUser().getCountry();
        if (country != null && country.length() != 0) {
            noCountry = 0;
        }
        // The flag text is set when a country is present and cleared otherwise.
        if (noCountry == 0) {
            TextView textView2 = (TextView) chatItemBinding.tvCountryFlag;
            Context context = postViewHolder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            textView2.setText(ToastUtils.getCountryFlag(context, post.getUser().getCountry()));
        } else {
            chatItemBinding.tvCountryFlag.setText("");
        }
        // Same rule as the verified badge: only TRUE shows the online dot.
        if (Intrinsics.areEqual(post.getUser().getOnline(), Boolean.TRUE)) {
            CircleImageView circleImageView = (CircleImageView) chatItemBinding.ivOnlineStatus;
            Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.ivOnlineStatus");
            circleImageView.setVisibility(0);
        } else {
            CircleImageView circleImageView2 = (CircleImageView) chatItemBinding.ivOnlineStatus;
            Intrinsics.checkNotNullExpressionValue(circleImageView2, "binding.ivOnlineStatus");
            circleImageView2.setVisibility(8);
        }
        ((ShapeableImageView) chatItemBinding.ivProfilePhoto).setOnClickListener(new ClickDispatcher(10, postViewHolder.adapter, post));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // viewType is not read, since every row uses the same layout.
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_catchup, recyclerView, false);
        // missingId always holds the ID under check, so when a lookup fails the nested checks fall
        // through carrying the first missing view's ID.
        int missingId = R.id.ivMenu;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivMenu);
        if (imageView != null) {
            missingId = R.id.ivOnlineStatus;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.ivOnlineStatus);
            if (circleImageView != null) {
                missingId = R.id.ivProfilePhoto;
                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.ivProfilePhoto);
                if (shapeableImageView != null) {
                    missingId = R.id.ivVerified;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVerified);
                    if (imageView2 != null) {
                        missingId = R.id.tvContent;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvContent);
                        if (textView != null) {
                            missingId = R.id.tvCountryFlag;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCountryFlag);
                            if (textView2 != null) {
                                missingId = R.id.tvName;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvName);
                                if (textView3 != null) {
                                    missingId = R.id.tvTimestamp;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTimestamp);
                                    if (textView4 != null) {
                                        missingId = R.id.view3;
                                        View view3 = ViewBindings.findChildViewById(inflate, R.id.view3);
                                        if (view3 != null) {
                                            // All nine children were found; the root is cast to
                                            // ConstraintLayout, so the layout's root must be one.
                                            return new PostViewHolder(this, new ItemCatchupBinding((ConstraintLayout) inflate, imageView, circleImageView, shapeableImageView, imageView2, textView, textView2, textView3, textView4, view3, 6));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without tvName fails with that view's full resource name in the
        // message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
