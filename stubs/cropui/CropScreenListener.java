// Stand-in for uCrop's crop view listener (com.github.yalantis:ucrop, not served), under the name the app's copy of
// uCrop's gesture code uses: told of the image's new angle.
package cropui;

public interface CropScreenListener {
    void onRotate(float currentAngle);
}
