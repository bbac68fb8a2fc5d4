// Stand-in for the Flashbar library's bar view (com.andrognito.flashbar, not served), under the name
// the app's copy of it uses: the bar's content, which holds the container it is shown in.
package app.bradelin;

import android.content.Context;
import android.widget.LinearLayout;

public class BradelinContent extends LinearLayout {
    public BradelinContainer parentBradelinContainer;

    public BradelinContent(Context context) {
        super(context);
    }
}
