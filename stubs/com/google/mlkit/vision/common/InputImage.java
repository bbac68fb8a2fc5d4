// Plain stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), which is not served here.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    InputImage() {
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage();
    }
}
