/*
 * Parses a slash-separated string into a fixed-length array of path components and gives paths
 * value semantics. The constructor skips empty segments. It turns decimal integers into integer
 * components and ".priority" into the shared priority component, and wraps every other segment as
 * a plain component. Comparison, equality and hashing walk the component array in order. Iteration
 * is handed to PathIterator, which reads the same public children and size fields.
 */
package app.database;

import android.util.Log;

import component.IntegerPathComponent;
import component.PathComponent;

import config.Constants;

import java.util.Iterator;

public final class Path implements Comparable<Path>, Iterable<PathComponent>
{
    static {
        //noinspection ResultOfObjectAllocationIgnored
        new Path("");
    }

    /**
     * Parsed segments in input order; empty segments never appear here.
     */
    public final PathComponent[] children;
    /**
     * Always equals children.length, and every loop in Path and PathIterator is bounded by it.
     */
    public final int size;

    public Path(String str) {
        // The -1 limit keeps trailing empty strings, but they are dropped below like any other
        // empty segment, so "/a//b/" yields two components, a and b.
        String[] split = str.split("/", -1);
        // The first pass counts non-empty segments so the array can be sized exactly before the
        // second pass fills it.
        int count = 0;
        for (String s : split) {
            if (s.length() > 0) {
                count++;
            }
        }
        children = new PathComponent[count];
        int j = 0;
        for (String s : split) {
            if (s.length() > 0) {
                // Reading the field initializes its class.
                int ignored = Constants.value;
                // Segments that are decimal numbers within int range become integer components.
                Integer number = null;
                // Any break parse leaves number null, so the segment falls through to the priority
                // or plain-component cases.
                parse:
                if (s.length() <= 11 && s.length() != 0) {
                    int start = 0;
                    boolean negative = false;
                    if (s.charAt(0) == '-') {
                        if (s.length() == 1) {
                            break parse;
                        }
                        start = 1;
                        negative = true;
                    }
                    // Eleven characters is just enough for "-2147483648", and at most eleven
                    // digits cannot overflow this long, so the int range is checked only after the
                    // loop.
                    long value = 0L;
                    // Leading zeros are accepted: "007" becomes the number 7, while the component
                    // is still built with the text "007".
                    for (int k = start; k < s.length(); k++) {
                        char c = s.charAt(k);
                        if (c < '0' || c > '9') {
                            break parse;
                        }
                        value = value * 10L + (c - '0');
                    }
                    if (negative) {
                        value = -value;
                        // Example: "-2147483648" passes, but "2147483648" fails the upper check
                        // and becomes a plain component.
                        if (value < -2147483648L) {
                            break parse;
                        }
                    } else if (value > 2147483647L) {
                        break parse;
                    }
                    number = (int) value;
                }
                PathComponent component;
                if (number != null) {
                    component = new IntegerPathComponent(s, number);
                } else if (s.equals(".priority")) {
                    // ".priority" maps to the shared PRIORITY instance instead of a new component.
                    component = PathComponent.PRIORITY;
                } else {
                    if (s.contains("/")) {
                        Log.w("FirebaseDatabase", "Assertion failed: ");
                    }
                    component = new PathComponent(s);
                }
                children[j] = component;
                j++;
            }
        }
        size = children.length;
    }

    /**
     * The first differing component decides the order; when one path is a prefix of the other, the
     * shorter sorts first, so /a against /a/b gives -1.
     */
    public final int compareTo(Path other) {
        int j = 0;
        int i = 0;
        while (i < this.size && j < other.size) {
            int comp = this.children[i].compareTo(other.children[j]);
            if (comp != 0) {
                return comp;
            }
            i++;
            j++;
        }
        if (i == this.size && j == other.size) {
            return 0;
        }
        return i == this.size ? -1 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Path)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Path path = (Path) obj;
        // Paths of different lengths are unequal without comparing any component.
        if (0 + this.size != 0 + path.size) {
            return false;
        }
        int j = 0;
        for (int i = 0; i < this.size && j < path.size; j++) {
            if (!this.children[i].equals(path.children[j])) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters: the running hash is multiplied by 37 before each next component's hash is
        // added.
        int hash = 0;
        for (int i = 0; i < this.size; ++i) {
            hash = hash * 37 + this.children[i].hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator<PathComponent> iterator() {
        return new PathIterator(this);
    }

    public final String toString() {
        // The empty path, from "" or a string of only slashes, prints as "/"; otherwise each name
        // gets a leading "/", so "a//b/" prints "/a/b".
        if (this.size <= 0) {
            return "/";
        }
        final StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < this.size; ++i) {
            stringBuilder.append("/");
            stringBuilder.append(this.children[i].name);
        }
        return stringBuilder.toString();
    }
}
