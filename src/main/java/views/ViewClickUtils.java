package views;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listeners that ignore a second tap coming within half a second of the one acted on.
 */
public final class ViewClickUtils {

    private static final long INTERVAL_MS = 500L;

    private ViewClickUtils() {
    }

    public static void setThrottledClickListener(View view, Function0<?> action) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick >= INTERVAL_MS) {
                    lastClick = now;
                    action.invoke();
                }
            }
        });
    }
}
