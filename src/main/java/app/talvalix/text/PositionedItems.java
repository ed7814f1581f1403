/*
 * Holds a list of E items. One constructor builds the items from an s_2 source using a shared
 * start and top, and the other wraps a given list as is.
 */
package app.talvalix.text;

import D3.b_2;
import P5.f_2;
import P5.g_2;
import java.util.ArrayList;
import java.util.Iterator;
import m.D_2;
import m.E;
import m.s_2;
import m.t_2;
import v5.o_2;
import v5.x_2;

public final class PositionedItems implements x_2, t_2 {
    public final ArrayList items;

    public PositionedItems(s_2 source, float start, float top) {
        f_2 indices = b_2.P(0, source.b());
        ArrayList positioned = new ArrayList(o_2.k0(indices, 10));
        g_2 it = indices.iterator();
        while (it.c) {
            int i = it.a();
            // Every item gets the same start and top, and only source.a(i) differs from one index
            // to the next.
            positioned.add(new E(start, top, source.a(i)));
        }
        items = positioned;
    }

    public PositionedItems(ArrayList items) {
        this.items = items;
    }

    @Override
    public Object e(Object o) {
        return (String) o;
    }

    @Override
    public D_2 get(int i) {
        // The element is cast to E, so the list must hold only E instances.
        return (E) items.get(i);
    }

    @Override
    public Iterator o() {
        return items.iterator();
    }
}
