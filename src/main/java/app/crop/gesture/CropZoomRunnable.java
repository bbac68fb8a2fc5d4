/*
 * Animates an image over a given duration by posting itself to the view each frame. Each frame
 * moves the image center an eased share of (targetX, targetY) away from its start. Unless rotate
 * is set, it also zooms to startAngle plus an eased share of angleDelta around the crop
 * rectangle's center. Posting stops once the time is used up or the image covers the crop bounds.
 */
package app.crop.gesture;

import java.lang.ref.WeakReference;

import launchers.CoroutineLaunchers;

public final class CropZoomRunnable implements Runnable
{
  public final float angleDelta;
  public final float startAngle;
  public final float startX;
  public final float startY;
  public final float targetX;
  public final float targetY;
  public final boolean rotate;
  public final long startTime;
  public final long durationMs;

  public final WeakReference viewRef;

  public CropZoomRunnable(
      final CropImageBase view,
      final long durationMs,
      final float fromX,
      final float fromY,
      final float toX,
      final float toY,
      final float fromAngle,
      final float toAngle,
      final boolean rotate )
  {
    viewRef = new WeakReference( view );
    this.durationMs = durationMs;
    this.startTime = System.currentTimeMillis();
    this.startX = fromX;
    this.startY = fromY;
    this.targetX = toX;
    this.targetY = toY;
    this.startAngle = fromAngle;
    this.angleDelta = toAngle;
    this.rotate = rotate;
  }

  @Override
  public final void run() {
    final CropImageBase imageView = (CropImageBase) viewRef.get();
    if ( imageView == null )
      return;

    final long now = System.currentTimeMillis();
    final float currentMs = Math.min( (float) durationMs, (float) ( now - startTime ) );
    // cubic ease-out progress
    final float eastedt = 1f + ( currentMs / durationMs - 1f ) * ( currentMs / durationMs - 1f ) * ( currentMs / durationMs - 1f );
    // At half the duration the eased progress is 1 + (-0.5)^3 = 0.875, so 87.5% of the target
    // offset applies.
    final float newX = 0f + targetX * eastedt;
    final float newY = 0f + targetY * eastedt;
    final float newScale = CoroutineLaunchers.ease( currentMs, angleDelta, (float) durationMs );
    if ( currentMs < durationMs )
      {
        // The translation is the gap between the wanted offset and the current one (imageCenter
        // minus start). This makes each frame absolute, so uneven frame timing does not add up.
        imageView.postTranslate( newX - ( imageView.imageCenter[0] - startX ),
            newY - ( imageView.imageCenter[1] - startY ) );
        if ( !rotate )
          imageView.zoomTo( startAngle + newScale, imageView.cropRect.centerX(),
              imageView.cropRect.centerY() );
        if ( !imageView.wrapsCropBounds( imageView.imageCorners ) )
          imageView.post( this );
      }
  }
}
