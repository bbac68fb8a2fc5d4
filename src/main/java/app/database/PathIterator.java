/*
 * Walks a Path's children from index 0 up to size, returning one component per next call; remove
 * always throws.
 */
package app.database;

import component.PathComponent;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PathIterator implements Iterator<PathComponent> {

    public final Path path;
    public int current;

    public PathIterator(final Path path) {

        this.path = path;
        // Calling a method on path makes a null argument fail here with NullPointerException
        // rather than later in hasNext.
        path.getClass();
        this.current = 0;
    }

    public final boolean hasNext() {

        return this.current < this.path.size;
    }

    @Override
    public final PathComponent next() {

        if (!this.hasNext()) {
            throw new NoSuchElementException("No more elements.");
        } else {
            return this.path.children[this.current++];
        }
    }

    @Override
    public final void remove() {

        throw new UnsupportedOperationException("Can't remove component from immutable Path!");
    }
}
