/*
 * Listens to an animator and, when the animation ends, triggers haptic feedback on the holder's
 * item view. It then removes every listener from the stored animator, this one included. Start,
 * cancel and repeat only null-check their argument. Both branches of every method run the same
 * steps, so mode does not change behavior.
 */
package app.swipe;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class HapticAnimatorListener implements Animator.AnimatorListener {

    public final int mode;
    public final ProfileViewHolder holder;
    public final Animator animator;

    public HapticAnimatorListener(final ProfileViewHolder holder, final Animator animator, final int mode) {

        this.mode = mode;
        this.holder = holder;
        this.animator = animator;
    }

    @Override
    public final void onAnimationStart(final Animator animation) {

        if (this.mode != 0) {
            Intrinsics.checkNotNullParameter(animation, "p0");
        } else {
            Intrinsics.checkNotNullParameter(animation, "p0");
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animation) {

        if (this.mode != 0) {
            Intrinsics.checkNotNullParameter(animation, "p0");
            this.holder.itemView.performHapticFeedback(0);
            // Because all listeners are removed, feedback fires only for the first end. Listeners
            // that other code attached to this animator are dropped too, so a later run of it
            // stays silent.
            this.animator.removeAllListeners();
        } else {
            Intrinsics.checkNotNullParameter(animation, "p0");
            this.holder.itemView.performHapticFeedback(0);
            this.animator.removeAllListeners();
        }
    }

    @Override
    public final void onAnimationCancel(final Animator animation) {

        if (this.mode != 0) {
            Intrinsics.checkNotNullParameter(animation, "p0");
        } else {
            Intrinsics.checkNotNullParameter(animation, "p0");
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animation) {

        if (this.mode != 0) {
            Intrinsics.checkNotNullParameter(animation, "p0");
        } else {
            Intrinsics.checkNotNullParameter(animation, "p0");
        }
    }
}
