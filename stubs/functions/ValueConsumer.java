// Stand-in for RxJava's Consumer (io.reactivex:rxjava, not served), under the name the app's copy of Firebase In-App
// Messaging's callbacks uses: receives one value.
package functions;

public interface ValueConsumer {
    void handleResult(Object value);
}
