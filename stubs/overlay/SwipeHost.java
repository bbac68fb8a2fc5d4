// Stand-in for the Flashbar library's bar container (com.andrognito.flashbar, not served), under the name the app's
// copy of its swipe handling uses: the bar's click listener and the view that holds it.
package overlay;

import android.view.View;

public interface SwipeHost {
    View.OnClickListener getClickListener();

    View getContainerView();
}
