// Stand-in for RxJava's Predicate (io.reactivex:rxjava, not served), under the name the app's copy of Firebase In-App
// Messaging's callbacks uses: tests one value.
package functions;

public interface Condition {
    boolean test(Object value);
}
