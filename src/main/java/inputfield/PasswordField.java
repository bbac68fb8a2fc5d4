package inputfield;

import android.widget.EditText;

/**
 * A password field whose visibility toggle swaps the text's transformation; refresh redraws the
 * toggle.
 */
public abstract class PasswordField {
    public EditText textField;

    public abstract void refresh();
}
