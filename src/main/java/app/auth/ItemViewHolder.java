/*
 * Wraps an item media binding as a RecyclerView holder, using its root card view as the item view
 * and keeping the binding for later access.
 */
package app.auth;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.databinding.ItemMediaBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemMediaBinding binding;

    public ItemViewHolder(ItemMediaBinding itemMediaBinding) {
        super((MaterialCardView) itemMediaBinding.root);
        this.binding = itemMediaBinding;
    }
}
