/*
 * Comparator with five orderings, chosen by the kind fixed at construction. Kinds 0 and 1 hand
 * a5.i2_2.k the second argument first. Kinds 2 to 4 hand it the arguments in order, keyed by the
 * Long first element of a triple, by ConnectionInfo.rank, or by the Integer first element of a
 * pair. Arguments of any other type throw ClassCastException.
 */
package app.voice;

import app.talvalix.text.ConnectionInfo;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public SortComparator(final int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final int compare(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                // Longest string first.
                return a5.i2_2.k(((String) p1).length(), ((String) p0).length());
            }
            case 1: {
                // More outlets first, counting at most three.
                final Story story = (Story) p1;
                // Capping at three makes stories with 3, 5 or 10 outlets tie, so a stable sort
                // keeps their earlier order.
                final int min = Math.min(((Story) p0).outlets, 3);
                final int min2 = Math.min(story.outlets, 3);
                return a5.i2_2.k(min2, min);
            }
            case 2: {
                final u5.p_2 triple = (u5.p_2) p1;
                return a5.i2_2.k((Long) ((u5.p_2) p0).a, (Long) triple.a);
            }
            case 3: {
                final ConnectionInfo connectionInfo = (ConnectionInfo) p1;
                return a5.i2_2.k(((ConnectionInfo) p0).rank, connectionInfo.rank);
            }
            default: {
                return a5.i2_2.k((Integer) ((u5.j_2) p0).a, (Integer) ((u5.j_2) p1).a);
            }
        }
    }
}
