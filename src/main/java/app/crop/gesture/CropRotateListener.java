/*
 * Applies each rotation event's angle change to the crop view's matrix r around the point (b0,
 * c0), then shows the new matrix. If the view's listener A is set, it is told the angle that b
 * reads back from that matrix.
 */
package app.crop.gesture;

import com.yalantis.ucrop.view.GestureCropImageView;

import cropui.CropScreenListener;
import launchers.CoroutineLaunchers;
import rotation.RotationDetector;

public final class CropRotateListener extends CoroutineLaunchers
{
  public final GestureCropImageView view;

  public CropRotateListener( final GestureCropImageView view )
  {
    super( 0 );
    this.view = view;
  }

  @Override
  public final void onRotate( RotationDetector event ) {
    GestureCropImageView view = this.view;
    float deltaAngle = event.angle;
    float px = view.b0;
    float py = view.c0;
    // A zero delta skips both the matrix update and the callback, so the listener hears only about
    // real turns.
    if (deltaAngle != 0.0F) {
      view.r.postRotate(deltaAngle, px, py);
      view.setImageMatrix(view.r);
      TransformListener rotationListener = view.A;
      if (rotationListener != null) {
        float currentAngle = view.b(view.r);
        CropScreenListener cropView = (CropScreenListener)rotationListener;
        cropView.onRotate(currentAngle);
      }
    }
  }
}
