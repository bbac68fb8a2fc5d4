// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (com.google.firebase:firebase-crashlytics, not
// served), under the name the app's copy of its parsers uses. Only what that copy calls: the report encoder and the
// readers of a nested value, which the stand-in reads past (an array is read element by element with the given
// parser).
package app.dispatch;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonTransform {
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().build();

    public static Object parseObject(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object parseValue(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object parseFrame(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static List<Object> parseArray(JsonReader reader, JsonParser parser) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return list;
    }
}
