/*
 * Iterates any List by index through its get, size, add, remove and set, with cursor holding the
 * index next() will return; it keeps no record of changes made to the list by other code.
 */
package app.arraylist;

import java.util.List;
import java.util.ListIterator;

public final class ListItr implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Object list;
    public int cursor;
    /** The index next() or previous() returned last, which set replaces. */
    public int lastIndex = -1;

    public ListItr(int position, List list) {
        this.list = list;
        this.cursor = position;
    }

    @Override
    public final void add(Object element) {
        ((List) this.list).add(this.cursor, element);
        // Advancing past the new element means the next call to next() returns the element that
        // followed the insertion point.
        this.cursor++;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < ((List) this.list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        int i = this.cursor;
        this.cursor = i + 1;
        this.lastIndex = i;
        return ((List) this.list).get(i);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        int i = this.cursor - 1;
        this.cursor = i;
        this.lastIndex = i;
        return ((List) this.list).get(i);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void remove() {
        // Removes the element just before cursor, which after next() is the one it returned; with
        // cursor 3 it removes index 2 and steps cursor back to 2.
        int i = this.cursor - 1;
        this.cursor = i;
        ((List) this.list).remove(i);
    }

    @Override
    public final void set(Object element) {
        ((List) this.list).set(this.lastIndex, element);
    }
}
