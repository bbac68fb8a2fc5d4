/*
 * Runs when a swipe animation ends. If the owner's host has a click listener, it is called with
 * the swiped view. Then the view's alpha, translation and saved height are restored.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import overlay.SwipeHost;

public final class SwipeEndListener extends AnimatorListenerAdapter {

  public final SwipeDismissListener owner;
  public final ViewGroup.LayoutParams params;
  public final int height;

  public SwipeEndListener(
      SwipeDismissListener owner,
      ViewGroup.LayoutParams params,
      int height
  ) {
    super();
    this.owner = owner;
    this.params = params;
    this.height = height;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // notify the host's click listener, then restore the view to its original state
    if (((SwipeHost) owner.callbacks.host).getClickListener() != null)
      ((SwipeHost) owner.callbacks.host).getClickListener().onClick(owner.view);
    // The restore happens after the callback, so the click listener still sees the view in its
    // swiped state.
    owner.view.setAlpha(1.0f);
    owner.view.setTranslationX(0f);
    params.height = height;
    owner.view.setLayoutParams(params);
  }
}
