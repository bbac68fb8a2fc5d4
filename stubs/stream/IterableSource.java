// Stand-in for RxJava's Flowable.fromIterable (io.reactivex:rxjava, not served), under the name the app's copy of
// Firebase In-App Messaging's callbacks uses: a source over a list's items.
package stream;

import java.util.List;

public final class IterableSource {
    public final List items;
    public final int kind;

    public IterableSource(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }
}
