package app.dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shows the server's timestamps (UTC, ISO 8601 such as 2024-05-01T10:20:30.123Z) in the device's time
 * zone. A null timestamp shows as empty text, one that does not parse as it came.
 */
public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();

    private DateFormatter() {
    }

    /** Day and time, as on chat rows and messages: "May 1, 12:20 PM". */
    public static String format(String timestamp) {
        return pattern(timestamp, "MMM d, h:mm a");
    }

    /** The date alone: "May 1, 2024". */
    public static String formatDate(String timestamp) {
        return pattern(timestamp, "MMM d, yyyy");
    }

    /** "Last seen May 1, 12:20 PM". */
    public static String formatLastSeen(String timestamp) {
        return "Last seen " + format(timestamp);
    }

    private static String pattern(String timestamp, String pattern) {
        if (timestamp == null) {
            return "";
        }
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = parser.parse(timestamp);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return timestamp;
        }
    }
}
