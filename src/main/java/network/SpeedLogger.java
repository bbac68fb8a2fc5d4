package network;

import android.content.Context;

/**
 * The application's speed logger, made with the application context and a flag.
 */
public final class SpeedLogger {
    public final Context context;
    public final boolean flag;

    public SpeedLogger(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
