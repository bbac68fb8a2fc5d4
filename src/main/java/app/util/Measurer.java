/*
 * Contract for reducing any object to a single int measure.
 */
package app.util;

public interface Measurer {
    public int measure(Object value);
}
