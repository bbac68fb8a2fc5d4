// Stand-in for Firebase datatransport's PriorityMapping (com.google.android.datatransport:transport-runtime, not
// served), under the name the app's copy of it uses: a stored priority read back. Priorities are kept as their number.
package priority;

public class PriorityMapping {
    public static int valueOf(int value) {
        return value;
    }
}
