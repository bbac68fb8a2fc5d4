package monitor;

/**
 * Holds the application's speed logger. The application creates it once, when it starts.
 */
public final class SpeedMonitor {
    public static SpeedLogger instance;
}
