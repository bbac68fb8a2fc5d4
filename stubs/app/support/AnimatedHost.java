// Stand-in for the animated view host of a library that is not served, under the name the app's copy of its update
// listener (app.transition.AnimatorUpdateHandler) reads: the host's content view.
package app.support;

import android.view.View;

public class AnimatedHost {
    public View contentView;
}
