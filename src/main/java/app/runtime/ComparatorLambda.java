package app.runtime;

import app.agent2.Counter;
import java.util.Comparator;
import java.util.List;

/**
 * A comparator that asks the one built before it first and breaks its ties with one more key of
 * a route match, a Triple of (route, concrete steps, match count). kind picks the key:
 * 1 more replays first, 2 fewer concrete steps first, 3 the newer route (learnedAt) first.
 * Chaining 1, 2 and 3 on the match-count order gives the order the phrase matchers return.
 */
public class ComparatorLambda implements Comparator {
    public final Comparator previous;
    public final int kind;

    public ComparatorLambda(Comparator previous, int kind) {
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int order = this.previous.compare(obj, obj2);
        if (order != 0) {
            return order;
        }
        t5.p_2 match = (t5.p_2) obj;
        t5.p_2 match2 = (t5.p_2) obj2;
        switch (this.kind) {
            case 1:
                // obj2 first: descending.
                return Integer.compare(((Counter) match2.first).replays, ((Counter) match.first).replays);
            case 2:
                return Integer.compare(((List) match.second).size(), ((List) match2.second).size());
            default:
                return Long.compare(((Counter) match2.first).learnedAt, ((Counter) match.first).learnedAt);
        }
    }
}
