// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (its constructor is package-private there), under the
// name the app's copy of firebase-common's user-agent factory uses: the one registry of library versions.
package platforminfo;

public class VersionRegistry {
    public static VersionRegistry instance;

    public VersionRegistry(int kind) {
    }
}
