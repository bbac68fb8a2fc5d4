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

import coroutines.Continuation2;

import functions.Function2;

import jvm.Intrinsics;

import lang.Unit;

import layouts.BoostBinding;

import result.ResultKt;

import suspend.SuspendLambda;

/**
 * Coroutine body applying each UiState to the boost dialog's content. The loading state is left to
 * ActivateBoostLoadingUpdater.
 */
public final class ActivateBoostUiUpdater extends SuspendLambda implements Function2 {
    public final ActivateBoostDialogFragment fragment;

    public Object state;

    public ActivateBoostUiUpdater(ActivateBoostDialogFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ActivateBoostUiUpdater activateBoostUiUpdater = new ActivateBoostUiUpdater(fragment, continuation);
        activateBoostUiUpdater.state = obj;
        return activateBoostUiUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the incoming state and runs it immediately with Unit as the
        // resume value.
        return ((ActivateBoostUiUpdater) create((UiState) obj, (Continuation2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        int color;
        ResultKt.J(obj);
        UiState state = (UiState) this.state;
        // Nothing changes while loading. Only results update the dialog.
        if (!(state instanceof LoadingState)) {
            // On error, re-enable the button and hide the spinner so the user can try again.
            if (state instanceof ErrorResult) {
                android.support.v4.media.b_2 binding = fragment.binding;
                Intrinsics.f(binding);
                Button button = (Button) binding.c;
                Intrinsics.h(button, "binding.btnActivateBoost");
                button.setEnabled(true);
                android.support.v4.media.b_2 binding2 = fragment.binding;
                Intrinsics.f(binding2);
                ProgressBar progressBar = (ProgressBar) binding2.g;
                Intrinsics.h(progressBar, "binding.progressBar");
                // 8 is View.GONE.
                progressBar.setVisibility(8);
            } else if (state instanceof SuccessResult) {
                android.support.v4.media.b_2 binding3 = fragment.binding;
                Intrinsics.f(binding3);
                // The placeholder is swapped for the real content only once user data has arrived.
                // 0 below is View.VISIBLE.
                ConstraintLayout layoutPlaceholder = (ConstraintLayout) ((BoostBinding) binding3.f).root;
                Intrinsics.h(layoutPlaceholder, "binding.layoutPlaceholder.root");
                layoutPlaceholder.setVisibility(8);
                android.support.v4.media.b_2 binding4 = fragment.binding;
                Intrinsics.f(binding4);
                ConstraintLayout layoutContent = (ConstraintLayout) binding4.e;
                Intrinsics.h(layoutContent, "binding.layoutContent");
                layoutContent.setVisibility(0);
                Boolean boostActive = ((User) ((SuccessResult) state).data).getBoostActive();
                Intrinsics.f(boostActive);
                // While a boost is running, the button is disabled and greyed out so a second
                // boost can't be started. Otherwise it is enabled in the boost colour.
                if (boostActive.booleanValue()) {
                    android.support.v4.media.b_2 binding5 = fragment.binding;
                    Intrinsics.f(binding5);
                    ((TextView) binding5.h).setText("Boost In Progress");
                    android.support.v4.media.b_2 binding6 = fragment.binding;
                    Intrinsics.f(binding6);
                    str = "Get ready for 10x more likes and increased visibility.";
                    ((TextView) binding6.i).setText(str);
                    android.support.v4.media.b_2 binding7 = fragment.binding;
                    Intrinsics.f(binding7);
                    Button button2 = (Button) binding7.c;
                    Intrinsics.h(button2, "binding.btnActivateBoost");
                    button2.setEnabled(false);
                    color = ContextCompat.getColor(fragment.g0(), R.color.btn_color_disabled);
                } else {
                    android.support.v4.media.b_2 binding8 = fragment.binding;
                    Intrinsics.f(binding8);
                    ((TextView) binding8.h).setText("Activate Boost");
                    android.support.v4.media.b_2 binding9 = fragment.binding;
                    Intrinsics.f(binding9);
                    str = "You'll get 10x more likes and visibility. It will last for 60 minutes.";
                    ((TextView) binding9.i).setText(str);
                    android.support.v4.media.b_2 binding10 = fragment.binding;
                    Intrinsics.f(binding10);
                    Button button3 = (Button) binding10.c;
                    Intrinsics.h(button3, "binding.btnActivateBoost");
                    button3.setEnabled(true);
                    color = ContextCompat.getColor(fragment.g0(), R.color.boost);
                }
                // The colour chosen in either branch is applied here once, as the button's tint.
                android.support.v4.media.b_2 binding11 = fragment.binding;
                Intrinsics.f(binding11);
                ((Button) binding11.c).setBackgroundTintList(ColorStateList.valueOf(color));
            }
        }
        return Unit.a;
    }
}
