package app.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w1_2;

import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.R;
import com.nf.heyy.data.response.common.Media;

import com.nf.heyy.databinding.ItemMediaBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for media items that shows each photo with a delete button; the click handler
 * passed in is kept in listener.
 */
public final class MediaAdapter extends androidx.recyclerview.widget.n0_2 {
    public final Function2 listener;

    public MediaAdapter(MediaSelectHandler mediaSelectHandler) {
        // Diff kind 0 makes items compare as Media, so every item in the list must be a Media or
        // the diff callback throws ClassCastException.
        super(new MediaDiffCallback(0));
        this.listener = mediaSelectHandler;
    }

    @Override
    public final void i(w1_2 holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Media media = (Media) l(position);
        m4.a_2 request = com.bumptech.glide.b_2.g(itemViewHolder.a).m(media.getUrl());
        // Calling getClass() on a null request throws NullPointerException here, before any view
        // is touched.
        request.getClass();
        g4.n_2 strategy = g4.o_2.a;
        ((com.bumptech.glide.m_2) ((com.bumptech.glide.m_2) request.q(new g4.i_2())).k(R.color.color_placeholder)).y((ImageView) itemViewHolder.binding.imageViewPhoto);
        ((ImageView) itemViewHolder.binding.btnDelete).setOnClickListener(new ItemClickListener(this, position, media));
    }

    @Override
    public final w1_2 j(RecyclerView parent, int viewType) {
        // Creates a holder only when both btnDelete and imageViewPhoto exist in item_media;
        // otherwise it fails fast.
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false);
        // missingId is updated before each lookup, so the exception names the first view that is
        // absent.
        int missingId = R.id.btnDelete;
        ImageView imageView = (ImageView) wa.a_2.g(view, R.id.btnDelete);
        if (imageView != null) {
            MaterialCardView materialCardView = (MaterialCardView) view;
            missingId = R.id.imageViewPhoto;
            ImageView imageView2 = (ImageView) wa.a_2.g(view, R.id.imageViewPhoto);
            if (imageView2 != null) {
                return new ItemViewHolder(new ItemMediaBinding(materialCardView, imageView, materialCardView, imageView2, 14));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
