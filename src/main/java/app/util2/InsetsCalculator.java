/*
 * Measures the gap between the visible window frame and each edge of the real display. Top and
 * left are the frame's own offsets, and right and bottom are the screen size minus the frame's far
 * edges. For example, a 1080x2400 screen with frame 0,80,1080,2280 gives top 80, bottom 120 and
 * sides 0.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import overlay.SwipeHost;

public final class InsetsCalculator {

  public SwipeHost listener;

  public static Rect getWindowInsets(Activity activity) {
    final Rect result = new Rect();

    Rect bounds = new Rect();
    final View content = activity.getWindow().getDecorView();
    content.getWindowVisibleDisplayFrame(bounds);

    Point screenSize = new Point();
    final WindowManager windowManager =
        (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getRealSize(screenSize);
    result.top = bounds.top;
    result.left = bounds.left;
    result.right = screenSize.x - bounds.right;
    result.bottom = screenSize.y - bounds.bottom;

    return result;
  }
}
