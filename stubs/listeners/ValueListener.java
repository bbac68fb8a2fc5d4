// Stand-in for a settings listener of a library that is not served, under the name the app's copy of its holder
// (app.colors.IntSettingHolder) implements. Only the member that holder overrides.
package listeners;

public interface ValueListener {
    void onValue(String key, int value, String source, boolean flag);
}
