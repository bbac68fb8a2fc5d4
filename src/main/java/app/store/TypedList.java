/*
 * Extends a raw ArrayList so it can act as an ItemList. Its four lookup and removal overrides
 * return false or -1 at once for any argument that is not an Item, and otherwise defer to
 * ArrayList.
 */
package app.store;

import java.util.ArrayList;

import app.refiner.Item;

public final class TypedList extends ArrayList implements ItemList {
    @Override
    public final boolean contains (Object o) {
        // null is not an instance of Item, so contains(null) is false even if null was added.
        if (!(o instanceof Item)) return false;
        return super.contains ((Item) o);
    }

    @Override
    public final int indexOf (Object o) {
        if (!(o instanceof Item)) return -1;
        return super.indexOf ((Item) o);
    }

    @Override
    public final int lastIndexOf (Object o) {
        if (!(o instanceof Item)) return -1;
        return super.lastIndexOf ((Item) o);
    }

    @Override
    public final boolean remove (Object o) {
        if (!(o instanceof Item)) return false;
        return super.remove ((Item) o);
    }
}
