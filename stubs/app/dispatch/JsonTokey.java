// Stand-in for Firebase Crashlytics' report JSON transform (com.google.firebase:firebase-crashlytics, not served), under
// the name the app's copy of its callbacks uses: the report encoder and the report reader.
package app.dispatch;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

import model.Report;

public final class JsonTokey {
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    public static Report read(JsonReader reader) throws IOException {
        reader.skipValue();
        return new Report();
    }
}
