/*
 * Wraps the swipe-card binding. Its root view, cast to MaterialCardView, becomes the item view,
 * and the binding is kept for direct child access during bind.
 */
package app.swipe;

import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.databinding.ItemSwipeProfileBinding;

import com.google.android.material.card.MaterialCardView;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {

    public final ItemSwipeProfileBinding binding;

    public ProfileViewHolder(ItemSwipeProfileBinding binding) {
        super((MaterialCardView) binding.rootView);
        this.binding = binding;
    }
}
