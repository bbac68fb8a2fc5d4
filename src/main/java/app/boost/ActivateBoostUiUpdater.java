/*
 * Renders the boost dialog from a UiState that carries a User. An error re-enables the activate
 * button and hides the progress bar. Success swaps the placeholder for the content and sets the
 * title, subtitle, button enabled state and button tint from whether the user's boost is active.
 * Each value follows the same create, invoke and invokeSuspend path: invoke builds a fresh
 * instance holding the state and runs it at once.
 */
package app.boost;

import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nf.heyy.R;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.boosts.ActivateBoostDialogFragment;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.nf.heyy.databinding.FragmentActivateBoostDialogBinding;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActivateBoostUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivateBoostDialogFragment fragment;

    /**
     * This is the UiState for this run. It is set by create and consumed by invokeSuspend.
     */
    public Object state;

    public ActivateBoostUiUpdater(ActivateBoostDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ActivateBoostUiUpdater activateBoostUiUpdater = new ActivateBoostUiUpdater(fragment, continuation);
        activateBoostUiUpdater.state = obj;
        return activateBoostUiUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UiState and the second to Continuation. Unit.INSTANCE is
        // passed as the resumed result.
        return ((ActivateBoostUiUpdater) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        int color;
        // A failure result is rethrown before the UI is touched.
        ResultKt.throwOnFailure(obj);
        UiState state = (UiState) this.state;
        // Loading leaves every view unchanged here. No other branch handles it, so any button
        // disabling during loading has to come from another handler.
        if (!(state instanceof LoadingState)) {
            if (state instanceof ErrorResult) {
                FragmentActivateBoostDialogBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                Button button = (Button) binding.btnActivateBoost;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnActivateBoost");
                button.setEnabled(true);
                FragmentActivateBoostDialogBinding binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                ProgressBar progressBar = (ProgressBar) binding2.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                // 8 is View.GONE, so the progress bar is removed from the layout, not just made
                // invisible.
                progressBar.setVisibility(8);
            } else if (state instanceof SuccessResult) {
                FragmentActivateBoostDialogBinding binding3 = fragment.getBinding();
                Intrinsics.checkNotNull(binding3);
                ConstraintLayout layoutPlaceholder = (ConstraintLayout) binding3.layoutPlaceholder.root;
                Intrinsics.checkNotNullExpressionValue(layoutPlaceholder, "binding.layoutPlaceholder.root");
                // The placeholder is hidden (GONE) and the real content is shown (0, VISIBLE)
                // before the texts are filled in.
                layoutPlaceholder.setVisibility(8);
                FragmentActivateBoostDialogBinding binding4 = fragment.getBinding();
                Intrinsics.checkNotNull(binding4);
                ConstraintLayout layoutContent = (ConstraintLayout) binding4.layoutContent;
                Intrinsics.checkNotNullExpressionValue(layoutContent, "binding.layoutContent");
                layoutContent.setVisibility(0);
                // The success data is cast to User, so any other payload throws
                // ClassCastException. getBoostActive yields a Boolean that may be null, and
                // checkNotNull turns a missing value into NullPointerException.
                Boolean boostActive = ((User) ((SuccessResult) state).data).getBoostActive();
                Intrinsics.checkNotNull(boostActive);
                // When the boost is active, the dialog shows in-progress texts, disables the
                // button and picks the disabled colour. The else branch shows activation texts,
                // enables the button and picks the boost colour.
                if (boostActive.booleanValue()) {
                    FragmentActivateBoostDialogBinding binding5 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding5);
                    ((TextView) binding5.tvTitle).setText("Boost In Progress");
                    FragmentActivateBoostDialogBinding binding6 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding6);
                    str = "Get ready for 10x more likes and increased visibility.";
                    ((TextView) binding6.tvSubTitle).setText(str);
                    FragmentActivateBoostDialogBinding binding7 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding7);
                    Button button2 = (Button) binding7.btnActivateBoost;
                    Intrinsics.checkNotNullExpressionValue(button2, "binding.btnActivateBoost");
                    button2.setEnabled(false);
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the state arrives.
                    color = ContextCompat.getColor(fragment.requireContext(), R.color.btn_color_disabled);
                } else {
                    FragmentActivateBoostDialogBinding binding8 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding8);
                    ((TextView) binding8.tvTitle).setText("Activate Boost");
                    FragmentActivateBoostDialogBinding binding9 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding9);
                    str = "You'll get 10x more likes and visibility. It will last for 60 minutes.";
                    ((TextView) binding9.tvSubTitle).setText(str);
                    FragmentActivateBoostDialogBinding binding10 = fragment.getBinding();
                    Intrinsics.checkNotNull(binding10);
                    Button button3 = (Button) binding10.btnActivateBoost;
                    Intrinsics.checkNotNullExpressionValue(button3, "binding.btnActivateBoost");
                    button3.setEnabled(true);
                    color = ContextCompat.getColor(fragment.requireContext(), R.color.boost);
                }
                // The tint is applied once after the branch, using whichever colour it chose. For
                // example, boostActive false gives an enabled button tinted with R.color.boost.
                FragmentActivateBoostDialogBinding binding11 = fragment.getBinding();
                Intrinsics.checkNotNull(binding11);
                ((Button) binding11.btnActivateBoost).setBackgroundTintList(ColorStateList.valueOf(color));
            }
        }
        return Unit.INSTANCE;
    }
}
