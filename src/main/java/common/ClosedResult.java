/*
 * Measures elapsed time like a stopwatch: start records System.nanoTime, and elapsed and toString
 * measure from that point while isRunning is set. Within this class isRunning is only ever set, by
 * start, so a started reading keeps growing, and before start both methods report zero.
 */
package common;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import guard.Guards;

public final class ClosedResult {
    /**
     * While false, elapsed and toString treat the elapsed time as zero.
     */
    public boolean isRunning;
  
    public long startNanos;

    /**
     * Converts the nanoseconds since start to timeUnit, truncating, so 1,500,000,000 ns in SECONDS
     * gives 1.
     */
    public final long elapsed(TimeUnit timeUnit) {
        long nanos = 0;
        if (isRunning) {
            int zero = Strings.ZERO;
            long nanoTime = System.nanoTime();
            nanos = 0 + (nanoTime - startNanos);
        }
        return timeUnit.convert(nanos, TimeUnit.NANOSECONDS);
    }

    /**
     * Checks through Guards.checkState that the stopwatch is not yet running before it sets the
     * flag and captures the start time.
     */
    public final void start() {
        Guards.checkState("This stopwatch is already running.", !isRunning);
        isRunning = true;
        int zero = Strings.ZERO;
        startNanos = System.nanoTime();
    }

    /**
     * Formats the reading as a number and a unit, so 90 s gives "1.500 min" and a never-started
     * stopwatch gives "0.000 ns".
     */
    @Override
    public final String toString() {
        long nanos;
        long runningNanos = 0;
        if (isRunning) {
            int zero = Strings.ZERO;
            long nanoTime = System.nanoTime();
            runningNanos = 0 + (nanoTime - startNanos);
            nanos = runningNanos;
        } else {
            nanos = 0;
        }
        // Tries DAYS down to MICROSECONDS and keeps the first unit in which nanos converts to at
        // least 1, else falls back to NANOSECONDS; for 90,000,000,000 ns, DAYS and HOURS give 0
        // and MINUTES gives 1.
        TimeUnit timeUnit = TimeUnit.DAYS;
        TimeUnit nanosUnit = TimeUnit.NANOSECONDS;
        if (timeUnit.convert(nanos, nanosUnit) > 0) {
            timeUnit = TimeUnit.DAYS;
        } else {
            timeUnit = TimeUnit.HOURS;
            if (timeUnit.convert(nanos, nanosUnit) > 0) {
                timeUnit = TimeUnit.HOURS;
            } else {
                timeUnit = TimeUnit.MINUTES;
                if (timeUnit.convert(nanos, nanosUnit) > 0) {
                    timeUnit = TimeUnit.MINUTES;
                } else {
                    timeUnit = TimeUnit.SECONDS;
                    if (timeUnit.convert(nanos, nanosUnit) > 0) {
                        timeUnit = TimeUnit.SECONDS;
                    } else {
                        timeUnit = TimeUnit.MILLISECONDS;
                        if (timeUnit.convert(nanos, nanosUnit) > 0) {
                            timeUnit = TimeUnit.MILLISECONDS;
                        } else {
                            timeUnit = TimeUnit.MICROSECONDS;
                            if (timeUnit.convert(nanos, nanosUnit) > 0) {
                                timeUnit = TimeUnit.MICROSECONDS;
                            } else {
                                timeUnit = TimeUnit.NANOSECONDS;
                            }
                        }
                    }
                }
            }
        }
        // Divides as doubles so the fraction survives: 90e9 / 60e9 = 1.5.
        double convert = ((double) nanos) / ((double) TimeUnit.NANOSECONDS.convert(1, timeUnit));
        int length = 0;
        Locale locale = Locale.ROOT;
        int zero = Strings.ZERO;
        // Locale.ROOT keeps a dot as the decimal separator, and %.4g keeps four significant
        // digits, so 1.5 becomes "1.500".
        String format = String.format(locale, "%.4g", new Object[]{Double.valueOf(convert)});
        // TimeUnit ordinals run from NANOSECONDS at 0 to DAYS at 6, and each builder is sized to
        // the number plus a space plus the suffix.
        switch (timeUnit.ordinal()) {
            case 0:
                length = String.valueOf(format).length();
                StringBuilder nanosBuilder = new StringBuilder(length + 1 + 2);
                nanosBuilder.append(format);
                nanosBuilder.append(" ");
                nanosBuilder.append("ns");
                return nanosBuilder.toString();
            case 1:
                length = String.valueOf(format).length();
                StringBuilder microsBuilder = new StringBuilder(length + 1 + 2);
                microsBuilder.append(format);
                microsBuilder.append(" ");
                microsBuilder.append("\u03bcs");
                return microsBuilder.toString();
            case 2:
                length = String.valueOf(format).length();
                StringBuilder millisBuilder = new StringBuilder(length + 1 + 2);
                millisBuilder.append(format);
                millisBuilder.append(" ");
                millisBuilder.append("ms");
                return millisBuilder.toString();
            case 3:
                length = String.valueOf(format).length();
                StringBuilder secondsBuilder = new StringBuilder(length + 1 + 1);
                secondsBuilder.append(format);
                secondsBuilder.append(" ");
                secondsBuilder.append("s");
                return secondsBuilder.toString();
            case 4:
                length = String.valueOf(format).length();
                StringBuilder minutesBuilder = new StringBuilder(length + 1 + 3);
                minutesBuilder.append(format);
                minutesBuilder.append(" ");
                minutesBuilder.append("min");
                return minutesBuilder.toString();
            case 5:
                length = String.valueOf(format).length();
                StringBuilder hoursBuilder = new StringBuilder(length + 1 + 1);
                hoursBuilder.append(format);
                hoursBuilder.append(" ");
                hoursBuilder.append("h");
                return hoursBuilder.toString();
            case 6:
                length = String.valueOf(format).length();
                StringBuilder daysBuilder = new StringBuilder(length + 1 + 1);
                daysBuilder.append(format);
                daysBuilder.append(" ");
                daysBuilder.append("d");
                return daysBuilder.toString();
            // Unreachable, because all seven TimeUnit constants are handled above.
            default:
                throw new AssertionError();
        }
    }
}
