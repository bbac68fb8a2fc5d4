/*
 * Holds one chip row for ReportCategoryAdapter, keeping the adapter whose selected category the
 * bound chip checks against and the binding whose root view must be a Chip.
 */
package app.report.flow;

import androidx.recyclerview.widget.RecyclerView;

import com.nf.heyy.databinding.SimpleViewBinding;
import com.google.android.material.chip.Chip;

public final class CategoryChipViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ReportCategoryAdapter adapter;
    public final SimpleViewBinding binding;

    public CategoryChipViewHolder(ReportCategoryAdapter adapter, SimpleViewBinding binding) {
        super((Chip) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
