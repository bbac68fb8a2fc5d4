/*
 * Click listener that ignores every click; the int passed to its constructor is not stored.
 */
package app.profile.edit;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(int i) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
