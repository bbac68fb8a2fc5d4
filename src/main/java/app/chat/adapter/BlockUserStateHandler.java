/*
 * Reacts to UiState values collected from a flow on behalf of BlockMessageUserFragment, driving
 * its progress bar, toasts and navigation. emit hands every value straight to handleState and
 * returns Unit without suspending. The kind chosen at construction picks the success behaviour:
 * kind 0 fills the fragment's category adapter, while any other kind leaves for the chats screen
 * and shows a block-success dialog. Both kinds show the progress bar while loading and hide it on
 * error or success.
 */
package app.chat.adapter;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.nf.heyy.R;
import com.nf.heyy.data.response.report.ReportCategoriesResponse;
import com.nf.heyy.data.response.report.BlockReportCategory;
import com.nf.heyy.ui.main.message.BlockMessageUserFragment;
import com.nf.heyy.ui.main.report.BlockSuccessDialogFragment;

import java.util.List;

import com.nf.heyy.databinding.BlockBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import app.report.flow.ReportCategoryAdapter;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import util.ToastUtils;

public final class BlockUserStateHandler implements FlowCollector {

    /**
     * Selects the branch in handleState; only 0 is singled out, and every other value behaves the
     * same.
     */
    public final int kind;
    public final BlockMessageUserFragment fragment;

    public BlockUserStateHandler(BlockMessageUserFragment blockMessageUserFragment, int i) {
        kind = i;
        fragment = blockMessageUserFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                handleState((UiState) obj, continuation);
                return unit;
            }
            default: {
                handleState((UiState) obj, continuation);
                return unit;
            }
        }
    }

    /**
     * The fragment's binding must be non-null while states arrive, since each branch asserts it; a
     * UiState that is none of the three handled types changes nothing.
     */
    public final Object handleState(UiState uiState, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        BlockMessageUserFragment blockMessageUserFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                if (uiState instanceof LoadingState) {
                    BlockBinding binding = blockMessageUserFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                    view.setVisibility(View.VISIBLE);
                } else if (uiState instanceof ErrorResult) {
                    BlockBinding binding = blockMessageUserFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                    view.setVisibility(View.GONE);
                    // The error's message is shown as a toast; requireActivity throws if the
                    // fragment is no longer attached to an activity.
                    ToastUtils.showToast(blockMessageUserFragment.requireActivity(), ((ErrorResult) uiState).message);
                } else if (uiState instanceof SuccessResult) {
                    BlockBinding binding = blockMessageUserFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                    view.setVisibility(View.GONE);
                    // The success payload is taken to be a ReportCategoriesResponse; any other
                    // data type throws ClassCastException here.
                    List<BlockReportCategory> categories = ((ReportCategoriesResponse) ((SuccessResult) uiState).data).getData()
                            .getCategories();
                    ReportCategoryAdapter categoriesAdapter = blockMessageUserFragment.categoriesAdapter;
                    // categoriesAdapter is a late-initialised property, so a success arriving
                    // before the fragment has created the adapter throws instead of being dropped.
                    if (categoriesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
                        throw null;
                    }
                    categoriesAdapter.setCategories(categories);
                }
                return unit;
            }
            default: {
                if (uiState instanceof LoadingState) {
                    BlockBinding binding = blockMessageUserFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                    view.setVisibility(View.VISIBLE);
                } else if (uiState instanceof ErrorResult) {
                    BlockBinding binding = blockMessageUserFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                    view.setVisibility(View.GONE);
                    ToastUtils.showToast(blockMessageUserFragment.requireActivity(), ((ErrorResult) uiState).message);
                } else if (uiState instanceof SuccessResult) {
                    BlockBinding binding = blockMessageUserFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    View view = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
                    view.setVisibility(View.GONE);
                    // Navigation to the chats screen comes first, then the dialog is shown through
                    // the parent fragment manager under the tag "BlockSuccessDialog".
                    NavHostFragment.findNavController(blockMessageUserFragment).navigate(R.id.action_blockMessageUserFragment_to_chatsFragment, null, null);
                    new BlockSuccessDialogFragment().show(blockMessageUserFragment.getParentFragmentManager(), "BlockSuccessDialog");
                }
                return unit;
            }
        }
    }
}
