// Plain stand-in for ML Kit face detection's FaceDetector (com.google.mlkit:face-detection), which is not served here.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {
    Task<List<Face>> process(InputImage image);

    /** The stand-in holds no model, so there is nothing to release. */
    default void close() {
    }
}
