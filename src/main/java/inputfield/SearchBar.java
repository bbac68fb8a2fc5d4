package inputfield;

import android.widget.EditText;

/**
 * A search field with a clear action: input is the text being searched, refresh redraws the bar.
 */
public abstract class SearchBar {
    public EditText input;

    public abstract void refresh();
}
