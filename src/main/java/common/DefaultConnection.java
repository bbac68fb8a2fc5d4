/*
 * An empty final subclass of Connection that adds nothing.
 */
package common;

public final class DefaultConnection extends Connection {
}
