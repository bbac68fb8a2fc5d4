package profiledialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.nf.heyy.ui.main.viewProfileDialog.ViewProfileDialogFragment;

/**
 * When the overshoot animation of the profile dialog ends, performs haptic feedback on the dialog's
 * view and then detaches every listener from animator. Both mode branches behave identically.
 */
public final class ViewProfileAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final ViewProfileDialogFragment fragment;
    public final Animator animator;

    public ViewProfileAnimatorListener(final ViewProfileDialogFragment fragment, final Animator animator, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {
        View view = this.fragment.getView();
        if (view != null) {
            view.performHapticFeedback(0);
        }
        this.animator.removeAllListeners();
    }
}
