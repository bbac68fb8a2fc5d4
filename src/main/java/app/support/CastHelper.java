package app.support;

/**
 * Takes a captured value that the click branch does not use.
 */
public final class CastHelper {

    public static void checkCast(Object value) {
    }
}
