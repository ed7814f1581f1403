/*
 * Immutable index entry holding a briefing's timestamp, its set of items and its day string, with
 * value equality over all three fields.
 */
package app.voice;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index entry of a briefing: time, items and day.
 */
public final class BriefingIndex {

    public final long at;
    public final Set<?> items;
    public final String day;

    public BriefingIndex(long at, Set<?> items, String day) {
        // Only day is null-checked; items is stored as given, by reference.
        Intrinsics.checkNotNullParameter(day, "day");
        this.at = at;
        this.items = items;
        this.day = day;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BriefingIndex)) return false;
        BriefingIndex that = (BriefingIndex) other;
        if (this.at != that.at || !Intrinsics.areEqual(this.items, that.items) || !Intrinsics.areEqual(this.day, that.day)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the three fields in the order equals compares them, so equal entries get equal
        // hashes.
        return (Long.hashCode(at) * 31 + items.hashCode()) * 31 + day.hashCode();
    }

    @Override
    public final String toString() {
        return "BriefingIndex(at=" + at + ", items=" + items + ", day=" + day + ")";
    }
}
