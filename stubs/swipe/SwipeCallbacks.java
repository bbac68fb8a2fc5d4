// Stand-in for the Flashbar library's swipe-dismiss callbacks (com.andrognito.flashbar, not served), under the name the
// app's copy of its swipe handling uses: they belong to the bar container (host).
package swipe;

public class SwipeCallbacks {
    public Object host;
}
