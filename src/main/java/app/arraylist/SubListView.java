/*
 * Gives a live window over a parent list covering parent indices from offset up to, but not
 * including, end. Every call shifts its index by offset and forwards to the parent, and calls that
 * add or remove adjust end so the window keeps covering the same elements. end is adjusted only by
 * calls made through this view.
 */
package app.arraylist;

import K5.k_2;
import K5.l_2;

import app.support.q_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, L5.c_2 {
    public final Object parent;
    public final int offset;
    /**
     * Exclusive end in parent indices; size is end - offset.
     */
    public int end;

    public SubListView(List parent, int offset, int end) {
        this.parent = parent;
        this.offset = offset;
        this.end = end;
    }

    @Override
    public final boolean add(Object element) {
        // New elements go at end, the first parent index after the window, which is then widened
        // by one.
        int insertAt = this.end;
        this.end = insertAt + 1;
        ((List) this.parent).add(insertAt, element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        ((List) this.parent).add(this.offset + index, element);
        this.end++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        ((List) this.parent).addAll(this.offset + index, collection);
        this.end += collection.size();
        // The result reflects whether the collection had elements, not what the parent's addAll
        // returned.
        return collection.size() > 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        List list = (List) this.parent;
        int insertAt = this.end;
        list.addAll(insertAt, collection);
        this.end += collection.size();
        return collection.size() > 0;
    }

    @Override
    public final void clear() {
        // Removes from the back so earlier indices stay valid; offset 2 and end 5 remove parent
        // indices 4, 3, then 2, leaving the window empty.
        for (int i = this.end - 1; i >= this.offset; i--) {
            ((List) this.parent).remove(i);
        }
        this.end = this.offset;
    }

    @Override
    public final boolean contains(Object element) {
        int end = this.end;
        for (int index = this.offset; index < end; index++) {
            if (l_2.a(((List) this.parent).get(index), element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        q_2.c(index, this);
        return ((List) this.parent).get(this.offset + index);
    }

    @Override
    public final int indexOf(Object element) {
        int end = this.end;
        int offset = this.offset;
        for (int index = offset; index < end; index++) {
            if (l_2.a(((List) this.parent).get(index), element)) {
                // Converts to a window-relative position; a match at parent index 4 with offset 2
                // returns 2.
                return index - offset;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.end == this.offset;
    }

    @Override
    public final Iterator iterator() {
        return new ListItr(0, this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        for (int i = this.end - 1; i >= this.offset; i--) {
            if (l_2.a(((List) this.parent).get(i), element)) {
                return i - this.offset;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListItr(0, this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListItr(index, this);
    }

    @Override
    public final Object remove(int index) {
        q_2.c(index, this);
        Object removed = ((List) this.parent).remove(this.offset + index);
        this.end--;
        return removed;
    }

    @Override
    public final boolean remove(Object element) {
        int end = this.end;
        // Only the first match inside the window is removed; matches outside it are ignored.
        for (int index = this.offset; index < end; index++) {
            if (l_2.a(((List) this.parent).get(index), element)) {
                ((List) this.parent).remove(index);
                this.end--;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int oldEnd = this.end;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            while (remove(next)) {
            }
        }
        // Reports a change when any removal shrank end.
        return oldEnd != this.end;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int oldEnd = this.end;
        // Walks backward for the same reason as clear, so a removal never shifts an element not
        // yet checked.
        for (int index = oldEnd - 1; index >= this.offset; index--) {
            if (collection.contains(((List) this.parent).get(index)) == false) {
                ((List) this.parent).remove(index);
                this.end--;
            }
        }
        return oldEnd != this.end;
    }

    @Override
    public final Object set(int index, Object element) {
        q_2.c(index, this);
        return ((List) this.parent).set(this.offset + index, element);
    }

    @Override
    public final int size() {
        return this.end - this.offset;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        q_2.d(this, fromIndex, toIndex);
        // The nested view uses this view as its parent, with indices relative to it, so its edits
        // pass through this view and keep both ends in step.
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return k_2.a(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return k_2.b(this, array);
    }
}
