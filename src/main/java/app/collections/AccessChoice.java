/*
 * A read-only collection that keeps a first and a last element beside a map whose keys are its
 * elements. Size comes from the map's b field, membership from the map's keys, and iteration uses
 * an iterator built from the first element and the map.
 */
package app.collections;

import Q5.j_2;

import S.c_2;

import java.util.Iterator;

import u5.i_2;

public final class AccessChoice extends i_2 implements Q.b_2 {
    public static final AccessChoice EMPTY;
    public final Object first;
    public final Object last;
    public final c_2 map;

    static {
        U.b_2 end = U.b_2.a;

        // The shared EMPTY instance holds the same U.b_2.a marker as both first and last, with
        // c_2.c as its map.
        EMPTY = new AccessChoice((Object) end, (Object) end, c_2.c);
    }

    public AccessChoice(Object o, Object o1, c_2 a) {
        this.first = o;
        this.last = o1;
        this.map = a;
    }

    @Override
    public int a() {
        return this.map.b;
    }

    @Override
    public boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public Iterator iterator() {
        return new j_2(this.first, this.map);
    }
}
