package app.profile.edit;

import app.status.StatusCallback;
import app.status.StatusEvent;

/**
 * Status callback whose methods all do nothing. The int argument is ignored.
 */
public final class NoOpStatusListener implements StatusCallback {
    public NoOpStatusListener(int i) {

    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStatus(StatusEvent event) {
    }

    @Override
    public final void onStop() {
    }
}
