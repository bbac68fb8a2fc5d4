/*
 * Shows a list of PremiumContent items in a RecyclerView, one row per item. onCreateViewHolder
 * inflates the item_premium_content layout, looks up its image, subtitle and title views, and
 * wraps them in a binding held by a PremiumContentViewHolder. onBindViewHolder then fills those
 * views from the item at the bound position and records the holder under that position in the
 * holders map.
 */
package app.premium;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.R;
import com.nf.heyy.data.response.PremiumContent;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import com.nf.heyy.databinding.ItemPremiumContentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumContentAdapter extends RecyclerView.Adapter {

    /**
     * Maps an adapter position to the holder last bound there; put replaces any holder stored
     * earlier for the same position.
     */
    public final SparseArray holders = new SparseArray();
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and binding see any
     * later changes made to it.
     */
    public final List items;

    public PremiumContentAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PremiumContentViewHolder h = (PremiumContentViewHolder) holder;
        PremiumContent movie = (PremiumContent) this.items.get(i);
        // The poster is a Number that is used as a drawable resource id below.
        Number poster = movie.getPoster();
        ItemPremiumContentBinding emptyStateBinding = h.binding;
        // With a null poster the image view is cleared, so a recycled holder does not keep the
        // previous item's image.
        if (poster != null) {
            emptyStateBinding.image.setImageResource(poster.intValue());
        } else {
            emptyStateBinding.image.setImageDrawable(null);
        }
        emptyStateBinding.title.setText(movie.getTitle());
        emptyStateBinding.subtitle.setText(movie.getOverview());
        this.holders.put(i, holder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium_content, parent, false);
        // i2 holds the id of the view currently being looked up, so that if a lookup returns null
        // the exception below names that view; each successful lookup moves i2 on to the next id.
        int i2 = R.id.ivContent;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivContent);
        if (imageView != null) {
            i2 = R.id.tvSubTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubTitle);
            if (textView != null) {
                i2 = R.id.tvTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTitle);
                if (textView2 != null) {
                    return new PremiumContentViewHolder(new ItemPremiumContentBinding((ConstraintLayout) inflate, imageView, textView, textView2, 0));
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout;
        // getResourceName turns the id left in i2 into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
