// Stand-in for RxJava's Action (io.reactivex:rxjava, not served), under the name the app's copy of Firebase In-App
// Messaging's callbacks uses: runs once.
package functions;

public interface Runner {
    void run();
}
