package network;

/**
 * Whether the device is online, for the screens that check it before sending a request
 * (ConnectionLiveData keeps it up to date), and the application's speed logger.
 */
public final class SpeedMonitor {
    public static boolean connected = true;

    // The application's speed logger, created once when the application starts.
    public static SpeedLogger instance;
}
