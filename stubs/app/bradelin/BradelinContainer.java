// Stand-in for the Flashbar library's container view (com.andrognito.flashbar, not served), under the
// name the app's copy of it uses: the bar's container, which knows the bar it belongs to.
package app.bradelin;

import android.content.Context;
import android.widget.RelativeLayout;

public class BradelinContainer extends RelativeLayout {
    private Object parentBradelin;

    public BradelinContainer(Context context) {
        super(context);
    }

    public Object getParentBradelin$bradelin_release() {
        return parentBradelin;
    }
}
