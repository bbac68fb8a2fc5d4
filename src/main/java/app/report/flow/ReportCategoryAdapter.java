/*
 * Shows report categories as a list of checkable chips. setCategories replaces the whole list and
 * redraws it, onCreateViewHolder inflates one Chip per row, and onBindViewHolder sets the chip's
 * text and checks only the chip whose category equals selectedCategory. Each chip's click goes to
 * a ClickDispatcher built with code 14, this adapter and that row's category.
 */
package app.report.flow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import app.bradelin.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.nf.heyy.databinding.SimpleViewBinding;
import com.google.android.material.chip.Chip;
import com.nf.heyy.R;
import com.nf.heyy.data.response.report.BlockReportCategory;

import java.util.List;

public final class ReportCategoryAdapter extends RecyclerView.Adapter {
    /**
     * Null means no chip is checked. The match uses equals, so a different but equal category
     * instance still shows as checked.
     */
    public BlockReportCategory selectedCategory;
    public final Function1 host;
    /**
     * Starts empty, so the list shows zero rows until setCategories is called.
     */
    public List categories = EmptyList.INSTANCE;

    public ReportCategoryAdapter(Function1<? super BlockReportCategory, Unit> listener) {
        this.host = listener;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryChipViewHolder holder = (CategoryChipViewHolder) viewHolder;
        // The position must be inside the current list; get throws for an index past its size.
        BlockReportCategory category = (BlockReportCategory) this.categories.get(i);
        Intrinsics.checkNotNullParameter(category, "category");
        SimpleViewBinding binding = holder.binding;
        ((Chip) binding.content).setText(category.getContent());
        ReportCategoryAdapter adapter = holder.adapter;
        ((Chip) binding.content).setChecked(Intrinsics.areEqual(category, adapter.selectedCategory));
        ((Chip) binding.content).setOnClickListener(new ClickDispatcher(14, adapter, category));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_chip, recyclerView, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        Chip chip = (Chip) view;
        // The single Chip serves as both the root and the content view of the binding.
        SimpleViewBinding binding = new SimpleViewBinding(6, chip, chip);
        return new CategoryChipViewHolder(this, binding);
    }

    public final void setCategories(List<BlockReportCategory> list) {
        Intrinsics.checkNotNullParameter(list, "categories");
        this.categories = list;
        // notifyDataSetChanged rebinds every visible row, which also refreshes each chip's checked
        // state against selectedCategory.
        notifyDataSetChanged();
    }
}
