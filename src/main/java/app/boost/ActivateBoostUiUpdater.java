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

import compat.ContextCompat;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import layouts.BoostBinding;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body applying each UiState to the boost dialog's content. The loading state is left to
 * ActivateBoostLoadingUpdater.
 */
public final class ActivateBoostUiUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActivateBoostDialogFragment fragment;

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
        // Builds a fresh instance for the incoming state and runs it immediately with Unit as the
        // resume value.
        return ((ActivateBoostUiUpdater) create((UiState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        int color;
        ResultKt.throwOnFailure(obj);
        UiState state = (UiState) this.state;
        // Nothing changes while loading. Only results update the dialog.
        if (!(state instanceof LoadingState)) {
            // On error, re-enable the button and hide the spinner so the user can try again.
            if (state instanceof ErrorResult) {
                android.support.v4.media.b_2 binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                Button button = (Button) binding.c;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnActivateBoost");
                button.setEnabled(true);
                android.support.v4.media.b_2 binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ProgressBar progressBar = (ProgressBar) binding2.g;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                // 8 is View.GONE.
                progressBar.setVisibility(8);
            } else if (state instanceof SuccessResult) {
                android.support.v4.media.b_2 binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                // The placeholder is swapped for the real content only once user data has arrived.
                // 0 below is View.VISIBLE.
                ConstraintLayout layoutPlaceholder = (ConstraintLayout) ((BoostBinding) binding3.f).root;
                Intrinsics.checkNotNullExpressionValue(layoutPlaceholder, "binding.layoutPlaceholder.root");
                layoutPlaceholder.setVisibility(8);
                android.support.v4.media.b_2 binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                ConstraintLayout layoutContent = (ConstraintLayout) binding4.e;
                Intrinsics.checkNotNullExpressionValue(layoutContent, "binding.layoutContent");
                layoutContent.setVisibility(0);
                Boolean boostActive = ((User) ((SuccessResult) state).data).getBoostActive();
                Intrinsics.checkNotNull(boostActive);
                // While a boost is running, the button is disabled and greyed out so a second
                // boost can't be started. Otherwise it is enabled in the boost colour.
                if (boostActive.booleanValue()) {
                    android.support.v4.media.b_2 binding5 = fragment.binding;
                    Intrinsics.checkNotNull(binding5);
                    ((TextView) binding5.h).setText("Boost In Progress");
                    android.support.v4.media.b_2 binding6 = fragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    str = "Get ready for 10x more likes and increased visibility.";
                    ((TextView) binding6.i).setText(str);
                    android.support.v4.media.b_2 binding7 = fragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    Button button2 = (Button) binding7.c;
                    Intrinsics.checkNotNullExpressionValue(button2, "binding.btnActivateBoost");
                    button2.setEnabled(false);
                    color = ContextCompat.getColor(fragment.g0(), R.color.btn_color_disabled);
                } else {
                    android.support.v4.media.b_2 binding8 = fragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    ((TextView) binding8.h).setText("Activate Boost");
                    android.support.v4.media.b_2 binding9 = fragment.binding;
                    Intrinsics.checkNotNull(binding9);
                    str = "You'll get 10x more likes and visibility. It will last for 60 minutes.";
                    ((TextView) binding9.i).setText(str);
                    android.support.v4.media.b_2 binding10 = fragment.binding;
                    Intrinsics.checkNotNull(binding10);
                    Button button3 = (Button) binding10.c;
                    Intrinsics.checkNotNullExpressionValue(button3, "binding.btnActivateBoost");
                    button3.setEnabled(true);
                    color = ContextCompat.getColor(fragment.g0(), R.color.boost);
                }
                // The colour chosen in either branch is applied here once, as the button's tint.
                android.support.v4.media.b_2 binding11 = fragment.binding;
                Intrinsics.checkNotNull(binding11);
                ((Button) binding11.c).setBackgroundTintList(ColorStateList.valueOf(color));
            }
        }
        return Unit.INSTANCE;
    }
}
