/*
 * Keeps the latest int passed to onValue, starting from 1, and ignores the string and flag
 * arguments.
 */
package app.colors;

import listeners.ValueListener;

public final class IntSettingHolder implements ValueListener {

    public int value;

    public IntSettingHolder() {
        this.value=1;
    }

    @Override
    public final void onValue(String str, int value, String str2, boolean flag) {
        this.value = value;
    }
}
