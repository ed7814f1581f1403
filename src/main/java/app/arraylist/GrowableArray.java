/*
 * Backing store for a resizable list: elements holds the live entries in slots 0 to size - 1,
 * spare slots are kept null, and capacity grows only through ensureCapacity. Every insert method
 * calls ensureCapacity before reading elements, because growth replaces the array. asList hands
 * out one cached ArrayListView whose List operations come back to these methods.
 */
package app.arraylist;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.RandomAccess;

import v5.l_2;
import v5.n_2;

public final class GrowableArray implements RandomAccess {
    public Object[] elements;
    public int size;
    /**
     * Created on the first asList call and reused afterwards.
     */
    public ArrayListView view;

    public GrowableArray(Object[] initialElements) {
        this.elements = initialElements;
    }

    public final void insertAt(int index, Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        // The branch is skipped when inserting at size, where no existing element sits at or after
        // index.
        if (index != this.size) {
            l_2.I(array, index + 1, array, index, this.size);
        }
        array[index] = element;
        this.size++;
    }

    public final void append(Object element) {
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        array[this.size] = element;
        this.size++;
    }

    public final void insertArray(int index, GrowableArray other) {
        // An empty source returns early, so no capacity or copy work happens.
        if (other.isEmpty()) return;
        ensureCapacity(this.size + other.size);
        Object[] array = this.elements;
        if (index != this.size) {
            l_2.I(array, other.size + index, array, index, this.size);
        }
        l_2.I(other.elements, index, array, 0, other.size);
        this.size += other.size;
    }

    public final void insertList(int index, List list) {
        if (list.isEmpty()) return;
        ensureCapacity(list.size() + this.size);
        Object[] array = this.elements;
        if (index != this.size) {
            l_2.I(array, list.size() + index, array, index, this.size);
        }
        int i = list.size();
        for (int i2 = 0; i2 < i; i2++) {
            array[index + i2] = list.get(i2);
        }
        this.size += list.size();
    }

    public final boolean insertCollection(int index, Collection collection) {
        // Unlike insertArray and insertList, this reports whether anything was inserted, returning
        // false for an empty collection.
        if (collection.isEmpty()) return false;
        ensureCapacity(collection.size() + this.size);
        Object[] array = this.elements;
        if (index != this.size) {
            l_2.I(array, collection.size() + index, array, index, this.size);
        }
        int i = 0;
        for (Object element : collection) {
            int i2 = i + 1;
            // i starts at 0 and only increments, so it can be negative only after int overflow.
            if (i < 0) {
                n_2.j0();
                throw null;
            }
            array[i + index] = element;
            i = i2;
        }
        // size grows by collection.size(), so the collection must yield exactly that many elements
        // while iterating.
        this.size += collection.size();
        return true;
    }

    public final List asList() {
        ArrayListView view = this.view;
        if (view == null) {
            view = new ArrayListView(this);
            this.view = view;
        }
        return view;
    }

    public final void clear() {
        Object[] array = this.elements;
        // Nulls every live slot so the array holds no stale references; capacity is kept for
        // reuse.
        for (int i = this.size - 1; -1 < i; i--) {
            array[i] = null;
        }
        this.size = 0;
    }

    public final boolean containsElement(Object element) {
        int last = this.size - 1;
        if (last >= 0) {
            int i2 = 0;
            while (!K5.l_2.a(this.elements[i2], element)) {
                if (i2 == last) {
                    return false;
                }
                i2++;
            }
            return true;
        }
        return false;
    }

    public final void ensureCapacity(int capacity) {
        Object[] array = this.elements;
        if (array.length < capacity) {
            // Grows to at least double the current length: a 4-slot array needing 5 becomes 8
            // slots, while a 0-length array gets exactly the requested capacity because doubling 0
            // gives 0.
            int newSize = Math.max(capacity, array.length * 2);
            Object[] newArray = Arrays.copyOf(this.elements, newSize);
            K5.l_2.d(newArray, "copyOf(this, newSize)");
            this.elements = newArray;
        }
    }

    public final int indexOfElement(Object element) {
        int i = this.size;
        if (i <= 0) {
            return -1;
        }
        Object[] array = this.elements;
        int i2 = 0;
        // Returns the first matching index, scanning forward, and -1 when size is 0 or nothing
        // matches.
        while (K5.l_2.a(element, array[i2]) == false) {
            if (i2 == i - 1) {
                return -1;
            }
            i2++;
        }
        return i2;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean removeElement(Object element) {
        int index = indexOfElement(element);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    public final Object removeAt(int index) {
        Object[] array = this.elements;
        Object oldValue = array[index];
        if (index != this.size - 1) {
            l_2.I(array, index, array, index + 1, this.size);
        }
        // The vacated last slot is set to null, keeping spare slots empty; removing index 1 from
        // size 4 leaves size 3 and clears slot 3.
        array[this.size - 1] = null;
        this.size--;
        return oldValue;
    }

    public final void removeRange(int from, int to) {
        // An empty or reversed range changes nothing.
        if (to > from) {
            if (to < this.size) {
                Object[] array = this.elements;
                l_2.I(array, from, array, to, this.size);
            }
            // With size 5, removing from 1 to 3 gives newSize 3, and slots 3 and 4 are then
            // cleared.
            int newSize = this.size - (to - from);
            int last = this.size - 1;
            if (newSize <= last) {
                int i2 = newSize;
                while (true) {
                    this.elements[i2] = null;
                    if (i2 == last) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            this.size = newSize;
        }
    }

    public final void sort(Comparator comparator) {
        // Sorts only the live slots 0 to size - 1; a null comparator means natural ordering.
        Arrays.sort(this.elements, 0, this.size, comparator);
    }
}
