// Stand-in for a minified library class that takes a decoded bitmap (see c5.d_2); its library is not identified and
// not served here. Nothing in the app calls it.
package w6;

import android.graphics.Bitmap;

public interface c_2 {
    void a(Bitmap bitmap);
}
