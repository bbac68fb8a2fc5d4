/*
 * Declares an empty marker interface; it has no methods or constants.
 */
package app.auth;

public interface EmptyMarker {
}
