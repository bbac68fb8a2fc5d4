// Stand-in for the object the Giphy SDK (com.giphy.sdk:ui) is handed before it is set up (named t4.e_2 in the app's
// minified code), which is not served here.
package t4;

public final class e_2 {
    public e_2() {
    }
}
