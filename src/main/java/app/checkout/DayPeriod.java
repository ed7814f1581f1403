/*
 * A function object whose kind, fixed at construction, picks one of four mappings over the
 * captured items list: locating an item's id, bundling a section with items, or reading the text
 * at position 1 of a match result as a decimal index that selects an entry of items.
 */
package app.checkout;

import app.agent2.Choice;
import app.agent2.Counter;

import K5.l_2;
import v5.m_2;

import java.util.List;

public final class DayPeriod implements J5.c_2 {
    public final int kind;
    public final List items;

    public DayPeriod(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CheckoutItem item = (CheckoutItem) obj;
                l_2.e(item, "it");
                // List.indexOf yields -1 when the id is absent from items.
                return Integer.valueOf(items.indexOf(item.id));
            case 1:
                u5.p_2 triple = (u5.p_2) obj;
                l_2.e(triple, "it");
                return new Choice((Counter) triple.a, (List<String>) triple.b, (List<String>) items);
            case 2:
                S5.j_2 match = (S5.j_2) obj;
                l_2.e(match, "match");
                // Integer.parseInt throws NumberFormatException on non-numeric text, and items.get
                // throws for an out-of-range index; text "1" returns the second entry.
                return (CharSequence) items.get(Integer.parseInt((String) ((S5.i_2) match.a()).get(1)));
            default:
                S5.j_2 match2 = (S5.j_2) obj;
                l_2.e(match2, "match");
                return (String) m_2.G0(Integer.parseInt((String) ((S5.i_2) match2.a()).get(1)), (List) items);
        }
    }
}
