// Stand-in for uCrop's RotationGestureDetector (com.github.yalantis:ucrop, not served), under the name the app's copy of
// uCrop's gesture code uses. Only what that code reads: the angle turned since the last event.
package rotation;

public class RotationDetector {
    public float angle;
}
