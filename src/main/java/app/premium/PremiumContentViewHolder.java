/*
 * Keeps one row's binding so the adapter can fill its image and text views; the binding's root
 * becomes the holder's item view.
 */
package app.premium;

import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.databinding.ItemPremiumContentBinding;

public final class PremiumContentViewHolder extends RecyclerView.ViewHolder {

    public final ItemPremiumContentBinding binding;

    public PremiumContentViewHolder(ItemPremiumContentBinding emptyStateBinding) {
        super(emptyStateBinding.root);
        this.binding = emptyStateBinding;
    }
}
