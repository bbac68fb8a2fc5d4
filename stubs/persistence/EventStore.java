// Stand-in for Firebase datatransport's SQLiteEventStore (com.google.android.datatransport:transport-runtime, not
// served), under the name the app's copy of it uses. Only what that copy calls: its encoding and running a step on a
// cursor, which the step then closes with it.
package persistence;

import android.database.Cursor;

import transport.Encoding;

public class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    public static Object withCursor(Cursor cursor, ClosedResult step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
