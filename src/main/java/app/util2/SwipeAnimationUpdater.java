/*
 * Both values move linearly from start to start plus delta as the animator's fraction advances;
 * for example, startX 40 and deltaX -40 give 20 at fraction 0.5.
 */
package app.util2;

import android.animation.ValueAnimator;

/**
 * I update the horizontal translation and alpha of the listener's target view on each animation frame.
 */
public final class SwipeAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final SwipeDismissListener owner;
  public final float startX;
  public final float deltaX;
  public final float startAlpha;
  public final float deltaAlpha;

  public SwipeAnimationUpdater(
      SwipeDismissListener owner,
      float startX,
      float deltaX,
      float startAlpha,
      float deltaAlpha
  ) {
    this.owner = owner;
    this.startX = startX;
    this.deltaX = deltaX;
    this.startAlpha = startAlpha;
    this.deltaAlpha = deltaAlpha;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    float newX = startX + deltaX * valueAnimator.getAnimatedFraction();
    float newAlpha = startAlpha + deltaAlpha * valueAnimator.getAnimatedFraction();
    // This goes through the owner's setTranslationX, so a WindowSwipeListener moves its window
    // here, while alpha is always set on the view itself.
    owner.setTranslationX(newX);
    owner.view.setAlpha(newAlpha);
  }
}
