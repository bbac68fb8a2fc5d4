// Stand-in for Firebase Crashlytics' CrashlyticsReport.FilesPayload.File (com.google.firebase:firebase-crashlytics,
// not served), under the name the app's copy of its parsers uses: a named file of a report.
package report;

public final class FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileEntry(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
