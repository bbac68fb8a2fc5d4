/*
 * Immutable holder for a single Callback, read through its public field.
 */
package app.bundle;

import app.callback.Callback;

public final class BundleEntry {

    public final Callback value;

    public BundleEntry(Callback value) {
        this.value = value;
    }
}
