package app.util2;

import android.os.CountDownTimer;

/**
 * I tick every second and notify the {@link CountdownListener} when the countdown finishes.
 * Ticks are ignored; only onFinish is handled.
 */
public final class CountdownTimer extends CountDownTimer {

  public final CountdownListener listener;

  public CountdownTimer(long millisInFuture, CountdownListener listener) {
    // Ticks every 1000 ms; since ticks are ignored, only the total matters, e.g. 30000 for 30
    // seconds.
    super(millisInFuture, 1000L);
    this.listener = listener;
  }

  @Override
  public final void onTick(long millisUntilFinished) {}

  @Override
  public final void onFinish() {
    this.listener.onFinished();
  }
}
