/*
 * Abstract base for touch listeners; it adds no members.
 */
package app.bradelin;

import android.view.View;

public abstract class AbstractTouchListener implements View.OnTouchListener {
}
