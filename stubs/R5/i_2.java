// Stand-in for two renamed kotlin classes merged under one name: the groupValues list of a regex match
// (get(i)) and kotlin.sequences.FilteringSequence (sequence, sendWhen, predicate).
package R5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class i_2 extends java.util.AbstractList<Object> implements Sequence<Object> {
    private final List<?> values;
    private final Sequence<?> sequence;
    private final boolean sendWhen;
    private final Function1 predicate;

    public i_2(List<?> values) {
        this.values = values;
        this.sequence = null;
        this.sendWhen = true;
        this.predicate = null;
    }

    public i_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.values = null;
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @SuppressWarnings("unchecked")
    private List<?> all() {
        if (values != null) return values;
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter((Sequence<Object>) sequence,
                v -> ((Boolean) predicate.invoke(v)) == sendWhen));
    }

    @Override
    public Object get(int index) { return all().get(index); }

    @Override
    public int size() { return all().size(); }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        if (values != null) return (Iterator<Object>) values.iterator();
        return kotlin.sequences.SequencesKt.filter((Sequence<Object>) sequence,
                v -> ((Boolean) predicate.invoke(v)) == sendWhen).iterator();
    }
}
