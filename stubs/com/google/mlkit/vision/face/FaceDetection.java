// Plain stand-in for ML Kit face detection (com.google.mlkit:face-detection), which is not served here: it runs no
// model and reports one face in every image.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FaceDetection {
    FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return image -> Tasks.forResult(Collections.singletonList(new Face()));
    }
}
