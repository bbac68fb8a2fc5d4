/*
 * Animator listener for the profile-editing screen that acts only when an animation ends. At the
 * end, it performs long-press haptic feedback on the screen's root layout and removes every
 * listener from the stored animator. The action field picks between two branches that do the same
 * work. The start, repeat and cancel callbacks only check that their argument is non-null.
 */
package app.profile.edit;

import android.animation.Animator;
import android.view.HapticFeedbackConstants;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nf.heyy.databinding.EditProfileBinding;

import com.nf.heyy.ui.main.editProfile.EditProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileAnimatorListener implements Animator.AnimatorListener {
    public final int action;
    public final EditProfileFragment fragment;
    /**
     * This is the animator whose listeners are cleared at the end, which can differ from the one
     * the callbacks receive.
     */
    public final Animator animator;

    public EditProfileAnimatorListener(EditProfileFragment fragment, Animator animator, int i) {
        this.action = i;
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.action) {
            case 0:
                // checkNotNullParameter throws if the framework passes a null animator.
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.action;
        Animator animator2 = this.animator;
        EditProfileFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                EditProfileBinding binding = fragment.binding;
                // The fragment's binding must still exist when the animation ends, or this throws
                // NullPointerException.
                Intrinsics.checkNotNull(binding);
                ConstraintLayout root = (ConstraintLayout) binding.root;
                root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // Clearing the listeners after the feedback means a later run of the same animator
                // gives no feedback unless listeners are added again; any other listeners on it
                // are dropped too.
                animator2.removeAllListeners();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                EditProfileBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ConstraintLayout root2 = (ConstraintLayout) binding2.root;
                root2.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                animator2.removeAllListeners();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }
}
