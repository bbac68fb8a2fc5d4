// Stand-in for uCrop's CropImageView (com.github.yalantis:ucrop, not served), under the name the app's copy of uCrop's
// gesture code uses: the image's centre and corners, the crop rectangle, and moving, zooming and fitting the image.
package app.crop.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageBase extends AppCompatImageView {
    public final float[] imageCenter = new float[2];
    public final float[] imageCorners = new float[8];
    public final RectF cropRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];

    public CropImageBase(Context context) {
        super(context);
    }

    public CropImageBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void postTranslate(float deltaX, float deltaY) {
        matrix.postTranslate(deltaX, deltaY);
        imageCenter[0] += deltaX;
        imageCenter[1] += deltaY;
        setImageMatrix(matrix);
    }

    public void zoomTo(float scale, float px, float py) {
        matrix.getValues(values);
        float current = (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        if (current != 0) {
            matrix.postScale(scale / current, scale / current, px, py);
            setImageMatrix(matrix);
        }
    }

    public void setImageToWrapCropBounds(boolean animate) {
    }

    public boolean wrapsCropBounds(float[] corners) {
        RectF bounds = new RectF(corners[0], corners[1], corners[4], corners[5]);
        return bounds.contains(cropRect);
    }
}
