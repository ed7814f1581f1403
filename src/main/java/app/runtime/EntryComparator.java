package app.runtime;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders memory facts ("category.name" -> value entries) for the memory snapshot: the most
 * recently written first, by the write times held in context (the "_miri_updated_at" object, or
 * null); facts without a time come last, in stored order.
 */
public final class EntryComparator implements Comparator {
    public final Object context;
    public final int kind;

    public EntryComparator(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        Long leftTime = writtenAt(left);
        Long rightTime = writtenAt(right);
        if (leftTime == null || rightTime == null) {
            return leftTime == null ? (rightTime == null ? 0 : 1) : -1;
        }
        return Long.compare(rightTime, leftTime);
    }

    private Long writtenAt(Object entry) {
        if (!(this.context instanceof Map)) {
            return null;
        }
        Object time = ((Map) this.context).get(((Map.Entry) entry).getKey());
        return time instanceof json.JsonLiteral ? k6.m_2.l((json.JsonLiteral) time) : null;
    }
}
