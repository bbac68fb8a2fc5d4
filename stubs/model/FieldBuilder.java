// Stand-in for a Firebase Crashlytics report builder (com.google.firebase:firebase-crashlytics, not served), under the
// name the app's copy of its parsers uses: the two fields of a report file (name and contents) as they are read.
package model;

public class FieldBuilder {
    public Object first;
    public Object second;

    public FieldBuilder(int kind) {
    }
}
