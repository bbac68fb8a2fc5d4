/*
 * Holds one shared instance whose start call records the current uptime.
 */
package startup;

import android.os.SystemClock;

/**
 * Records when the application started.
 */
public final class AppStartup {
    public static final AppStartup instance = new AppStartup();
    public long startedAt;

    public static AppStartup getInstance() {
        return instance;
    }

    public final void start() {
        // Milliseconds since boot, counting deep sleep, so wall-clock changes do not affect it.
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
