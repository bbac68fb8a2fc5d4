// Stand-in for RxJava's Function (io.reactivex:rxjava, not served), under the name the app's copy of Firebase In-App
// Messaging's callbacks uses: maps one value to another.
package functions;

public interface Mapper {
    Object apply(Object input);
}
