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

  /**
   * Rotates matrix r by the detector's angle about (b0, c0) and applies it. If A is set, the
   * resulting angle b(r) is reported to it.
   */
  @Override
  public final void onRotate( RotationDetector event ) {
    GestureCropImageView view = this.view;
    float deltaAngle = event.angle;
    float px = view.mMidPntX;
    float py = view.mMidPntY;
    // A zero angle skips both the matrix update and the callback.
    if (deltaAngle != 0.0F) {
      view.mCurrentImageMatrix.postRotate(deltaAngle, px, py);
      view.setImageMatrix(view.mCurrentImageMatrix);
      GestureCropImageView.TransformImageListener rotationListener = view.mTransformImageListener;
      if (rotationListener != null) {
        float currentAngle = view.getMatrixAngle(view.mCurrentImageMatrix);
        // A must be a CropScreenListener, or this cast throws.
        CropScreenListener cropView = (CropScreenListener)rotationListener;
        cropView.onRotate(currentAngle);
      }
    }
  }
}
