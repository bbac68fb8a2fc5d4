// Plain stand-in for ML Kit face detection's Face (com.google.mlkit:face-detection), which is not served here.
package com.google.mlkit.vision.face;

public class Face {
    Face() {
    }
}
