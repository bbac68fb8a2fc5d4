// Stand-in for uCrop's gesture helpers (com.github.yalantis:ucrop, not served), merged under the name the app's copy of
// uCrop's gesture code uses: the base of a rotation-gesture listener (RotationGestureDetector's
// SimpleOnRotationGestureListener) and the cubic ease-in-out from 0 (CubicEasing.easeInOut).
package launchers;

import rotation.RotationDetector;

public class CoroutineLaunchers {
    public final int kind;

    public CoroutineLaunchers(int kind) {
        this.kind = kind;
    }

    public void onRotate(RotationDetector detector) {
    }

    public static float ease(float time, float change, float duration) {
        time /= duration / 2;
        if (time < 1) {
            return change / 2 * time * time * time;
        }
        time -= 2;
        return change / 2 * (time * time * time + 2);
    }
}
