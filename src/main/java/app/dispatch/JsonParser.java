/*
 * Declares a single parse step that turns a JsonReader's input into an object.
 */
package app.dispatch;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonParser {
    Object parse(JsonReader reader) throws IOException;
}
