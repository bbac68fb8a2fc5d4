/*
 * Animates a zoom over a fixed 200 ms by posting itself to the view each frame. Each frame zooms
 * to the start scale plus an eased share of scaleDelta around a fixed center. Once the time is up,
 * it asks the view to wrap the crop bounds instead of zooming.
 */
package app.crop.gesture;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.lang.ref.WeakReference;

import launchers.CoroutineLaunchers;

public final class CropScaleRunnable implements Runnable
{
  public final float centerX;
  public final float centerY;
  public final float startScale;
  public final float scaleDelta;
  public final WeakReference viewRef;
  public final long durationMs;
  public final long startTime;

  public CropScaleRunnable(
      final GestureCropImageView view,
      final float fromScale,
      final float scaleDelta,
      final float centerX,
      final float centerY )
  {
    // The weak reference lets a pending animation end on its own once the view is collected,
    // rather than keeping the view alive.
    viewRef = new WeakReference(view);
    this.startTime = System.currentTimeMillis();
    this.durationMs = 200L;
    this.startScale = fromScale;
    this.scaleDelta = scaleDelta;
    this.centerX = centerX;
    this.centerY = centerY;
  }

  @Override
  public final void run() {
    final CropImageBase imageView = (CropImageBase) viewRef.get();
    if (imageView == null) {
      return;
    }
    final long now = System.currentTimeMillis();
    // Elapsed time is capped at the duration. For example, 250 ms after start gives currentMs 200,
    // which takes the final branch.
    final float currentMs = Math.min((float)durationMs, (float)(now - startTime));
    final float newScale = CoroutineLaunchers.ease(currentMs, scaleDelta, (float)durationMs);
    if (currentMs < (float)durationMs) {
      imageView.zoomTo(startScale + newScale, centerX, centerY);
      imageView.post(this);
    }
    else {
      imageView.setImageToWrapCropBounds(true);
    }
  }
}
