package app.voice;

import java.util.Objects;
import java.util.Set;

/**
 * The last briefing kept for comparison (BriefingStore): when it was given, the hashed items it
 * contained, and the day it belongs to.
 */
public final class BriefingRecord {
    public final long at;
    public final Set<String> items;
    public final String day;

    public BriefingRecord(long at, Set<String> items, String day) {
        this.at = at;
        this.items = items;
        this.day = day;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BriefingRecord)) return false;
        BriefingRecord that = (BriefingRecord) other;
        return this.at == that.at && Objects.equals(this.items, that.items) && Objects.equals(this.day, that.day);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.at) * 31 + Objects.hashCode(this.items)) * 31 + Objects.hashCode(this.day);
    }

    @Override
    public final String toString() {
        return "BriefingRecord(at=" + this.at + ", items=" + this.items + ", day=" + this.day + ")";
    }
}
