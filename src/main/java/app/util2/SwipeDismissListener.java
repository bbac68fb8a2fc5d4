package app.util2;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.appcompat.widget.AnimatorEndListener;
import swipe.SwipeCallbacks;

/**
 * Provides horizontal swipe-to-dismiss behavior for a view.
 * A swipe is dismissed when the pointer moves horizontally by more than half the view width.
 * While swiping, the view follows the pointer position and fades out. On release, the view either animates
 * back to its original position or off-screen to be dismissed, depending on whether the swipe
 * crossed the threshold or was flung with sufficient velocity.
 */
public class SwipeDismissListener implements View.OnTouchListener {

  public final View view;
  public final Object tag;
  public final SwipeCallbacks callbacks;
  public final int minFlingVelocity;
  public final int maxFlingVelocity;
  public final long animDuration;
  public final int touchSlop;
  /**
   * Starts at 1 so the divisions below never divide by zero before the view has been laid out.
   */
  public int viewWidth = 1;

  public float downX;
  public float downY;
  public boolean swiping;
  public int swipeOffset;
  public VelocityTracker velocityTracker;

  public float totalDx;

  public SwipeDismissListener(
      View trigger,
      SwipeCallbacks callbacks
  ) {
    ViewConfiguration config = ViewConfiguration.get(trigger.getContext());
    touchSlop = config.getScaledTouchSlop();
    // The system minimum is scaled by 16 so only fast flings dismiss, e.g. 50 px/s becomes 800
    // px/s.
    minFlingVelocity = config.getScaledMinimumFlingVelocity() * 16;
    maxFlingVelocity = config.getScaledMaximumFlingVelocity();
    animDuration = trigger.getContext().getResources().getInteger(
        android.R.integer.config_shortAnimTime
    );

    this.view = trigger;
    this.tag = null;
    this.callbacks = callbacks;
  }

  public final void animateSwipe(
      // Animate the current translation to
      // the dismiss or revert positions.
      float endX,
      float endAlpha,
      AnimatorEndListener endListener
  ) {
    // Starts from the current position and alpha, so a partly dragged view animates on from where
    // it is.
    float startX = getTranslationX();
    float startAlpha = view.getAlpha();
    float deltaX = endX - startX;
    float deltaAlpha = endAlpha - startAlpha;
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    valueAnimator.setDuration(animDuration);
    valueAnimator.addUpdateListener(new SwipeAnimationUpdater(
        this, startX, deltaX, startAlpha, deltaAlpha
    ));
    // A null end listener means nothing runs when the animation ends, as with the snap back.
    if (endListener != null) valueAnimator.addListener(endListener);
    valueAnimator.start();
  }

  public float getTranslationX() {
    return view.getTranslationX();
  }

  public void setTranslationX(float x) {
    view.setTranslationX(x);
  }

  @Override
  public final boolean onTouch(
      View view, MotionEvent motionEvent
  ) {
    // offset the event by the current swipe distance
    motionEvent.offsetLocation(totalDx, 0f);

    // getWidth is 0 before layout, so the width is read again on each event until it is real.
    if (viewWidth < 2) {
      viewWidth = this.view.getWidth();
    }

    switch (motionEvent.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: {
        downX = motionEvent.getRawX();
        downY = motionEvent.getRawY();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(motionEvent);
        // Not consumed, so the view still receives the touch for its own pressed and click
        // handling.
        return false;
      }


      case MotionEvent.ACTION_UP: {
        if (velocityTracker == null) {
          return false;
        }

        // Raw screen coordinates do not change when the view itself is translated.
        float deltaX = motionEvent.getRawX() - downX;
        velocityTracker.addMovement(motionEvent);
        // Units of 1000 give velocity in pixels per second.
        velocityTracker.computeCurrentVelocity(1000);
        float velocityX = velocityTracker.getXVelocity();
        float absVelocityX = Math.abs(velocityX);
        float absVelocityY = Math.abs(velocityTracker.getYVelocity());
        boolean dismiss = false;
        boolean dismissRight = false;
        // Distance rule: while swiping, more than half the width dismisses in the drag direction.
        // viewWidth / 2 is integer division, so a width of 401 gives 200.
        if (!(
            Math.abs(deltaX) > viewWidth / 2 && swiping
        )) {
          // Fling rule: the speed must lie within the min and max fling velocity, horizontal speed
          // must exceed vertical speed, and a swipe must have started.
          if (!(
              !(
                  minFlingVelocity <= absVelocityX
              ) || !(
                  absVelocityX <= maxFlingVelocity
              )
          )) {
            if (!(absVelocityY < absVelocityX) || !(absVelocityY < absVelocityX) || !swiping) {
              dismissRight = false;

            } else {
              // only dismiss when the fling goes the same way as the drag
              boolean isSameDirection = (
                      velocityX < 0
                  ) == (
                      deltaX < 0
                  );

              // Dismiss to the right only on a rightward fling.
              dismissRight = isSameDirection && velocityTracker.getXVelocity() > 0;
              dismiss = isSameDirection;
            }
          } else {
            dismiss = false;
          }
        } else {
          dismiss = true;
          dismissRight = deltaX > 0;
        }

        if (dismiss) {
          // far enough or fast enough horizontal swipe: animate off-screen
          animateSwipe(
              dismissRight ? (
                  viewWidth
              ) : (
                  -viewWidth
              ),
              0f,
              new AnimatorEndListener(this, 11)
          );
        } else if (swiping) {
          // threshold not met: animate back to the original position
          animateSwipe(0f, 1f, null);
        }

        // The tracker is recycled here and nulled below, so MOVE or UP without a new DOWN returns
        // early.
        if (velocityTracker != null) {
          velocityTracker.recycle();
        }
        break;
      }


      case MotionEvent.ACTION_MOVE: {
        if (velocityTracker == null) {
          return false;
        }

        velocityTracker.addMovement(motionEvent);
        float deltaX = motionEvent.getRawX() - downX;
        float deltaY = motionEvent.getRawY() - downY;

        // Swiping starts only when the vertical move is under half the horizontal, e.g. dx 40
        // needs |dy| < 20.
        float absDeltaX = Math.abs(deltaX);

        // start swiping once the horizontal movement exceeds the touch slop
        // and clearly dominates the vertical movement
        if (absDeltaX > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
          // Subtracting the slop from the translation stops the view jumping by the slop distance
          // when swiping begins.
          if (deltaX > 0) {
            // dragging to the right
            swipeOffset = touchSlop;

          } else {
            // dragging to the left
            swipeOffset = -touchSlop;
          }
          swiping = true;
          // keep the parent from intercepting the touch events while swiping
          // and cancel the view's own touch handling
          this.view.getParent().requestDisallowInterceptTouchEvent(true);
          // The copy is cancelled and recycled so the view drops its pressed state and does not
          // fire a click; the original event stays untouched.
          MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
          cancelEvent.setAction(
              MotionEvent.ACTION_CANCEL | (
                  motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT
              )
          );
          this.view.onTouchEvent(cancelEvent);
          cancelEvent.recycle();
        }

        if (swiping) {
          totalDx = deltaX;
          setTranslationX(deltaX - swipeOffset);

          // Fades linearly to 0 at half the width, e.g. width 400 and dx 100 give alpha 0.5.
          this.view.setAlpha(Math.max(
              0f,
              Math.min(
                  1f,
                  1f - 2f * Math.abs(deltaX) / viewWidth
              )
          ));

          // Consuming the moves while swiping keeps them away from the view.
          return true;
        }
        return false;
      }


      case MotionEvent.ACTION_CANCEL: {
        if (velocityTracker == null) {
          return false;
        }

        animateSwipe(0f, 1f, null);
        velocityTracker.recycle();
        break;
      }

      default:
        return false;
    }

    // Reached only after UP or CANCEL; the early returns keep the gesture state.
    velocityTracker = null;
    totalDx = 0;
    downX = 0;
    downY = 0;
    swiping = false;

    // Still returns false, so the view also sees the UP.
    return false;
  }
}
