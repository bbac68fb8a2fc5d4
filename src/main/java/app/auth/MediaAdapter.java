/*
 * A RecyclerView ListAdapter for Media items that compares lists with MediaDiffCallback in its
 * Media mode (kind 0). Each row is inflated from item_media into an ItemViewHolder. Binding loads
 * the media URL into the photo view with Glide, center-cropped over a placeholder color. It also
 * sets the delete button to an ItemClickListener that holds this adapter, the row position and the
 * Media item.
 */
package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;

import com.nf.heyy.databinding.ItemMediaBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends ListAdapter<Media, RecyclerView.ViewHolder> {
    /**
     * Set from the MediaSelectHandler passed to the constructor.
     */
    public final Function2 listener;

    public MediaAdapter(MediaSelectHandler mediaSelectHandler) {
        super(new MediaDiffCallback(0));
        this.listener = mediaSelectHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // getItem reads from the list most recently submitted to this adapter.
        Media media = (Media) getItem(position);
        RequestBuilder<Drawable> request = Glide.with(itemViewHolder.itemView).load(media.getUrl());
        request.getClass();
        DownsampleStrategy strategy = DownsampleStrategy.CENTER_OUTSIDE;
        ((RequestBuilder) ((RequestBuilder) request.transform(new CenterCrop())).placeholder(R.color.color_placeholder)).into((ImageView) itemViewHolder.binding.imageViewPhoto);
        ((ImageView) itemViewHolder.binding.btnDelete).setOnClickListener(new ItemClickListener(this, position, media));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        // missingId tracks the lookup in progress, so the exception below names the view that was
        // not found.
        int missingId = R.id.btnDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDelete);
        if (imageView != null) {
            // The inflated root is itself the card view, and it is passed to the binding twice.
            MaterialCardView materialCardView = (MaterialCardView) view;
            missingId = R.id.imageViewPhoto;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewPhoto);
            if (imageView2 != null) {
                return new ItemViewHolder(new ItemMediaBinding(materialCardView, imageView, materialCardView, imageView2, 14));
            }
        }
        // Reached only when btnDelete or imageViewPhoto is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
