/*
 * Implements the handler by ignoring the event and, only when debug logging is enabled for its
 * tag, logging that the handler could not be registered.
 */
package app.crashlytics;

import android.util.Log;

import td.n_2;

public final class CrashlyticsBreadcrumbHandler implements BreadcrumbHandler {
    @Override
    public final void handle(n_2 event) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
