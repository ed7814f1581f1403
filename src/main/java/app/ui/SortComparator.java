/*
 * Orders FileEntry values for sorting: sortKind 0 compares names without regard to case, and any
 * other sortKind compares modifiedAt, both through Z1.A_2.P.
 */
package app.ui;

import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
    public final int sortKind;

    public SortComparator(int i) {
        this.sortKind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKind) {
            case 0:
                // Locale.ROOT keeps lowercasing independent of the device locale, so a name like
                // TITLE compares the same on every device.
                String lowerCase = ((FileEntry) obj).name.toLowerCase(Locale.ROOT);
                J5.l_2.d(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((FileEntry) obj2).name.toLowerCase(Locale.ROOT);
                J5.l_2.d(lowerCase2, "toLowerCase(...)");
                return Z1.A_2.P(lowerCase, lowerCase2);
            default:
                // Newest first: the second entry's timestamp is compared against the first's
                Long timestamp = ((FileEntry) obj2).item.modifiedAt;
                // A null modifiedAt is read as 0L, so two entries without one compare as equal
                // instead of passing null to Z1.A_2.P.
                Long first = timestamp != null ? timestamp : 0L;
                Long timestamp2 = ((FileEntry) obj).item.modifiedAt;
                return Z1.A_2.P(first, timestamp2 != null ? timestamp2 : 0L);
        }
    }
}
