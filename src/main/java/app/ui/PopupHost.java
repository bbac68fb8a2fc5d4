package app.ui;

import android.widget.PopupWindow;

/**
 * Holds the popup window it shows.
 */
public class PopupHost {
    public PopupWindow popupWindow;
}
