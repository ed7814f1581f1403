/*
 * Presents a GrowableArray as a java.util.List by forwarding to the shared buffer, so edits made
 * through either are visible in both. Reads index buffer.elements directly and take buffer.size as
 * the length, since slots past size hold no live elements. Iterators and sub-lists are built over
 * this view and reach the data only through its get, set, add, remove and size.
 */
package app.arraylist;

import K5.k_2;
import K5.l_2;

import app.support.q_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ArrayListView implements List, L5.c_2 {
    /**
     * Shared with GrowableArray, which caches this view in its view field.
     */
    public final GrowableArray buffer;

    public ArrayListView(GrowableArray array) {
        this.buffer = array;
    }

    @Override
    public final boolean add(Object element) {
        this.buffer.append(element);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        this.buffer.insertAt(index, element);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        GrowableArray array = this.buffer;
        return array.insertCollection(index, collection);
    }

    @Override
    public final boolean addAll(Collection collection) {
        GrowableArray array = this.buffer;
        // Inserting at buffer.size places the collection after the current last element.
        return array.insertCollection(array.size, collection);
    }

    @Override
    public final void clear() {
        this.buffer.clear();
    }

    @Override
    public final boolean contains(Object element) {
        GrowableArray array = this.buffer;
        return array.containsElement(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        GrowableArray array = this.buffer;
        Iterator it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                return true;
            }
            if (!array.containsElement(it.next())) {
                return false;
            }
        }
    }

    @Override
    public final Object get(int index) {
        // The backing array can be longer than size, so an index past the end would reach a spare
        // slot rather than failing on the array itself.
        q_2.c(index, this);
        return this.buffer.elements[index];
    }

    @Override
    public final int indexOf(Object element) {
        GrowableArray array = this.buffer;
        return array.indexOfElement(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.buffer.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ListItr(0, this);
    }

    @Override
    public final int lastIndexOf(Object element) {
        GrowableArray array = this.buffer;
        int size = array.size;
        if (size <= 0) {
            return -1;
        }
        Object[] elements = array.elements;
        int index = size - 1;
        // Scans from the last live element down to 0; with size 3 and a match only at index 1, it
        // checks 2, then 1, and returns 1.
        for (; l_2.a(element, elements[index]) == false; index--) {
            if (index == 0) {
                return -1;
            }
        }
        return index;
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
    public final boolean remove(Object element) {
        GrowableArray array = this.buffer;
        return array.removeElement(element);
    }

    @Override
    public final Object remove(int index) {
        q_2.c(index, this);
        GrowableArray array = this.buffer;
        return array.removeAt(index);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        GrowableArray array = this.buffer;
        // An empty collection returns false without touching the buffer; otherwise the result is
        // whether the size changed.
        if (collection.isEmpty()) {
            return false;
        }
        int i = array.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            while (array.removeElement(next)) {
            }
        }
        return i != array.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        GrowableArray array = this.buffer;
        int initialSize = array.size;
        // Walks from the end so each removeAt only shifts elements already checked, leaving every
        // unvisited index in place.
        for (int i = initialSize - 1; -1 < i; i--) {
            if (collection.contains(array.elements[i]) == false) {
                array.removeAt(i);
            }
        }
        return initialSize != array.size;
    }

    @Override
    public final Object set(int index, Object element) {
        q_2.c(index, this);
        Object[] elements = this.buffer.elements;
        Object oldValue = elements[index];
        // Replaces in place, so size and the other elements are untouched.
        elements[index] = element;
        return oldValue;
    }

    @Override
    public final int size() {
        return this.buffer.size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        q_2.d(this, fromIndex, toIndex);
        // The sub-list keeps this view as its parent, so its edits land in the same buffer.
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
