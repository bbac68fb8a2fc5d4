/*
 * Turns UiState values from a coroutine Flow into screen updates on a BlockUserFragment. With kind
 * 0 it feeds report categories into the fragment's ReportCategoryAdapter; with any other kind it
 * handles the outcome of the block request. emit passes each value to handleState. handleState
 * shows the progress bar on LoadingState, hides it on SuccessResult or ErrorResult, and shows the
 * error message as a toast. The fragment's binding must be non-null whenever a state arrives, and
 * for kind 0 its categoriesAdapter must already be assigned, or the checks throw.
 */
package app.report.flow;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.nf.heyy.databinding.BlockBinding;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import util.ToastUtils;
import androidx.navigation.fragment.NavHostFragment;
import com.nf.heyy.R;
import com.nf.heyy.data.response.report.ReportCategoriesResponse;
import com.nf.heyy.data.response.report.BlockReportCategory;
import com.nf.heyy.ui.main.report.BlockSuccessDialogFragment;
import com.nf.heyy.ui.main.report.BlockUserFragment;

import java.util.List;

public final class BlockUserStateCollector implements FlowCollector {
    /**
     * Chooses the behaviour: 0 is the category list, and any other value, such as 1 or 5, is the
     * block result.
     */
    public final int kind;
    public final BlockUserFragment fragment;

    public BlockUserStateCollector(BlockUserFragment blockUserFragment, int i) {
        this.kind = i;
        this.fragment = blockUserFragment;
    }

    /**
     * Always returns Unit and never suspends or uses the continuation, so each state is fully
     * handled before the collector receives the next one.
     */
    public final Object handleState(UiState uiState, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        BlockUserFragment blockUserFragment = this.fragment;
        switch (i) {
            case 0:
                if (uiState instanceof SuccessResult) {
                    BlockBinding blockBinding = blockUserFragment.binding;
                    Intrinsics.checkNotNull(blockBinding);
                    View progressBar = blockBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    // 8 is View.GONE, so the bar also stops taking up layout space once the
                    // categories arrive.
                    progressBar.setVisibility(8);
                    // Expects the success payload to be a ReportCategoriesResponse; any other
                    // payload type throws ClassCastException at this cast.
                    List<BlockReportCategory> categories = ((ReportCategoriesResponse) ((SuccessResult) uiState).data).getData().getCategories();
                    ReportCategoryAdapter reportCategoryAdapter = blockUserFragment.categoriesAdapter;
                    if (reportCategoryAdapter == null) {
                        // A lateinit adapter that was never assigned raises
                        // UninitializedPropertyAccessException, so the throw on the next line is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("categoriesAdapter");
                        throw null;
                    }
                    reportCategoryAdapter.setCategories(categories);
                } else if (uiState instanceof LoadingState) {
                    BlockBinding blockBinding2 = blockUserFragment.binding;
                    Intrinsics.checkNotNull(blockBinding2);
                    View progressBar2 = blockBinding2.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
                    // 0 is View.VISIBLE; the bar stays visible until a success or error state
                    // arrives.
                    progressBar2.setVisibility(0);
                } else if (uiState instanceof ErrorResult) {
                    BlockBinding blockBinding3 = blockUserFragment.binding;
                    Intrinsics.checkNotNull(blockBinding3);
                    View progressBar3 = blockBinding3.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressBar");
                    progressBar3.setVisibility(8);
                    // requireActivity throws if the fragment is no longer attached when the error
                    // arrives.
                    ToastUtils.showToast(blockUserFragment.requireActivity(), ((ErrorResult) uiState).message);
                }
                return unit;
            default:
                if (uiState instanceof SuccessResult) {
                    BlockBinding blockBinding4 = blockUserFragment.binding;
                    Intrinsics.checkNotNull(blockBinding4);
                    View progressBar4 = blockBinding4.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar4, "binding.progressBar");
                    progressBar4.setVisibility(8);
                    // Navigates to the posts screen first. The success dialog is then shown
                    // through the parent fragment manager rather than this fragment's child
                    // manager.
                    NavHostFragment.findNavController(blockUserFragment).navigate(R.id.action_blockUserFragment_to_postsFragment, null, null);
                    new BlockSuccessDialogFragment().show(blockUserFragment.getParentFragmentManager(), "BlockSuccessDialog");
                } else if (uiState instanceof LoadingState) {
                    BlockBinding blockBinding5 = blockUserFragment.binding;
                    Intrinsics.checkNotNull(blockBinding5);
                    View progressBar5 = blockBinding5.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar5, "binding.progressBar");
                    progressBar5.setVisibility(0);
                } else if (uiState instanceof ErrorResult) {
                    BlockBinding blockBinding6 = blockUserFragment.binding;
                    Intrinsics.checkNotNull(blockBinding6);
                    View progressBar6 = blockBinding6.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar6, "binding.progressBar");
                    progressBar6.setVisibility(8);
                    ToastUtils.showToast(blockUserFragment.requireActivity(), ((ErrorResult) uiState).message);
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches make the same call, so kind changes nothing here; the branching that
        // matters happens inside handleState. A value that is not a UiState fails at the cast.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                handleState((UiState) obj, continuation);
                return unit;
            default:
                handleState((UiState) obj, continuation);
                return unit;
        }
    }
}
