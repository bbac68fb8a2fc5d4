// Stand-in for the Flashbar library's swipe-dismiss end step (com.andrognito.flashbar, not served), under the name the
// app's copy of its swipe handling uses: when the swipe-out ends, the dismiss animation runs and then restores the
// view through app.util2.SwipeEndListener.
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.util2.SwipeDismissListener;
import app.util2.SwipeEndListener;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final SwipeDismissListener owner;
    public final int kind;

    public AnimatorEndListener(SwipeDismissListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewGroup.LayoutParams params = owner.view.getLayoutParams();
        int height = owner.view.getHeight();
        ValueAnimator dismiss = ValueAnimator.ofInt(height, 1).setDuration(owner.animDuration);
        dismiss.addListener(new SwipeEndListener(owner, params, height));
        dismiss.start();
    }
}
