// Stand-in for RxJava's empty Maybe (io.reactivex:rxjava, not served), under the name the app's copy of Firebase In-App
// Messaging's callbacks uses: a source with no value.
package stream;

public final class EmptySource {
    public static final EmptySource INSTANCE = new EmptySource();
}
