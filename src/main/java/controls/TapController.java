package controls;

/**
 * Keeps when the last tap came and whether it was recent; onTap handles each tap.
 */
public abstract class TapController {
    public long lastTapTime;
    public boolean recentTap;

    public abstract void onTap();
}
