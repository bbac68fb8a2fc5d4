// Stand-in for RxJava's Maybe.just (io.reactivex:rxjava, not served), under the name the app's copy of Firebase In-App
// Messaging's callbacks uses: a source with one value.
package source;

public final class Source {
    public final Object value;

    private Source(Object value) {
        this.value = value;
    }

    public static Source of(Object value) {
        return new Source(value);
    }
}
