// Stand-in for kotlin.sequences.TransformingSequence (renamed; the kotlin class is final): source, transformer.
package app.sequence;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MatchSequence implements Sequence<Object> {
    public final Sequence source;
    public final Function1 transformer;

    public MatchSequence(Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator it = source.iterator();
        return new Iterator<Object>() {
            @Override public boolean hasNext() { return it.hasNext(); }
            @Override public Object next() { return transformer.invoke(it.next()); }
        };
    }
}
