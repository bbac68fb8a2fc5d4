package app.util2;

import android.view.View;
import android.view.WindowManager;
import overlay.SwipeHost;
import swipe.SwipeCallbacks;

/**
 * I handle swipe/drag gestures that physically move a system window.
 * I extend {@link SwipeDismissListener} and override {@link #getTranslationX} and
 * {@link #setTranslationX} to read/write the {@code WindowManager.LayoutParams.x} position
 * of the root container's {@link android.view.ViewGroup}, then call
 * {@link WindowManager#updateViewLayout} so the system moves the window.
 */
public final class WindowSwipeListener extends SwipeDismissListener {

  public final WindowManager.LayoutParams windowParams;
  public final WindowManager windowManager;
  public final SwipeHost container;

  public WindowSwipeListener(
      View trigger,
      SwipeCallbacks callbacks,
      WindowManager.LayoutParams windowParams,
      WindowManager windowManager,
      SwipeHost container
  ) {
    super(trigger, callbacks);
    this.windowParams = windowParams;
    this.windowManager = windowManager;
    this.container = container;
  }

  @Override
  public final float getTranslationX() {
    // The window x position is an int in pixels; it is widened to float for the drag code.
    return windowParams.x;
  }

  @Override
  public final void setTranslationX(float value) {
    // move the entire window using its WindowManager params
    windowParams.x = (int) value;
    // The container view must already be added through this window manager, or updateViewLayout
    // throws. The cast above truncates, so 12.9 becomes 12.
    windowManager.updateViewLayout(container.getContainerView(), windowParams);
  }
}
