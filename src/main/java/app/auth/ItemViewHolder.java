package app.auth;

import androidx.recyclerview.widget.w1_2;

import com.google.android.material.card.MaterialCardView;
import com.nf.heyy.databinding.ItemMediaBinding;

public final class ItemViewHolder extends w1_2 {
    public final ItemMediaBinding binding;

    public ItemViewHolder(ItemMediaBinding itemMediaBinding) {
        // The binding's root must be a MaterialCardView, or this cast throws.
        super((MaterialCardView) itemMediaBinding.root);
        this.binding = itemMediaBinding;
    }
}
