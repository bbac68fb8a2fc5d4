/*
 * Empty marker interface with no members to implement.
 */
package app.auth;

public interface CallbackMarker {
}
