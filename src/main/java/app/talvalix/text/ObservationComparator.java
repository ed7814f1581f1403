package app.talvalix.text;

import java.util.Comparator;

/**
 * Orders for the phrase matcher. Kind 1: route matches (Triples) by match count, the most first.
 * Kind 2: indexed values by the length of their text, the longest first, so a longer value is
 * replaced before a shorter one it contains.
 */
public final class ObservationComparator implements Comparator {
    public final int kind;

    public ObservationComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        if (this.kind == 1) {
            return ((Comparable) ((t5.p_2) obj2).third).compareTo(((t5.p_2) obj).third);
        }
        return Integer.compare(((String) ((v5.y_2) obj2).b).length(), ((String) ((v5.y_2) obj).b).length());
    }
}
