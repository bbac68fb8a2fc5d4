package app.premium;

import androidx.recyclerview.widget.RecyclerView;

import databinding.EmptyStateBinding;

/**
 * Holds the binding so onBindViewHolder can reach the image, title and subtitle views.
 */
public final class PremiumContentViewHolder extends RecyclerView.ViewHolder {

    public final EmptyStateBinding binding;

    public PremiumContentViewHolder(EmptyStateBinding emptyStateBinding) {
        super(emptyStateBinding.root);
        this.binding = emptyStateBinding;
    }
}
