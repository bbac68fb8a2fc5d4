package uiutil;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the input layout whose error a click clears.
 */
public class ValueResult {
    public TextInputLayout inputLayout;
}
