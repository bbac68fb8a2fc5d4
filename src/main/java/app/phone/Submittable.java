/*
 * A single callback that runs a submit action.
 */
package app.phone;

public interface Submittable {
    void submit();
}
