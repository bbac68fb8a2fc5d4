package app.util2;

/**
 * Told when a countdown finishes.
 */
public interface CountdownListener {
    void onFinished();
}
