// Stand-in for uCrop's GestureCropImageView (com.github.yalantis:ucrop), which is not served here.
// A small working replacement with only what its callers use: the image matrix, the gesture's mid point,
// scaling and rotating the matrix, and the listener told of the new angle.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GestureCropImageView extends app.crop.gesture.CropImageBase {
    public final Matrix mCurrentImageMatrix = new Matrix();
    public float mMidPntX;
    public float mMidPntY;
    public TransformImageListener mTransformImageListener;
    private final float[] matrixValues = new float[9];

    public GestureCropImageView(Context context) {
        super(context);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    public float getMatrixAngle(Matrix matrix) {
        matrix.getValues(matrixValues);
        return (float) -(Math.atan2(matrixValues[Matrix.MSKEW_X], matrixValues[Matrix.MSCALE_X]) * (180 / Math.PI));
    }

    public interface TransformImageListener {
        void onRotate(float currentAngle);
    }
}
