/*
 * Forwards each pinch step's scale factor from Android's ScaleGestureDetector to the crop view's e
 * method, along with the view's b0 and c0 values.
 */
package app.crop.gesture;

import android.view.ScaleGestureDetector;

import com.yalantis.ucrop.view.GestureCropImageView;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
  public final GestureCropImageView view;

  public CropScaleListener(final GestureCropImageView view) {
    this.view = view;
  }

  @Override
  public final boolean onScale( ScaleGestureDetector detector ) {
    float scaleFactor = detector.getScaleFactor();
    GestureCropImageView view = this.view;
    view.e( scaleFactor, view.b0, view.c0 );
    // Returning true marks the event handled, so the detector measures the next factor from this
    // step rather than piling up movement.
    return true;
  }
}
