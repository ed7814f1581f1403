/*
 * Immutable from and to pair of OffsetDateTime values with equality over both ends.
 * CallLogParser.parseRange builds one only after checking the order and the span.
 */
package app.agent3;

import java.time.OffsetDateTime;

public final class Range {

    public final OffsetDateTime from;

    public final OffsetDateTime to;

    /**
     * No checks are made here, so only ranges built by parseRange are known to end after they
     * start and to span at most 62 days.
     */
    public Range(OffsetDateTime offsetDateTime, OffsetDateTime offsetDateTime2) {
        this.from = offsetDateTime;
        this.to = offsetDateTime2;
    }

    public final OffsetDateTime getFrom() {
        return this.from;
    }

    public final OffsetDateTime getTo() {
        return this.to;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Range)) {
            return false;
        }
        Range range = (Range) obj;
        return J5.l_2.a(this.from, range.from) && J5.l_2.a(this.to, range.to);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * from.hashCode() + to.hashCode(), so swapping the two ends generally
        // changes the hash.
        return this.to.hashCode() + (this.from.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Range(from=" + this.from + ", to=" + this.to + ')';
    }
}
