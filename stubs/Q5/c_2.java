// Stand-in for R8-merged anonymous kotlin.sequences Sequence classes (renamed, build A): (kind, source, extra);
// kind 3 = sortedWith(comparator).
package Q5;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 implements Sequence<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public c_2(int kind, Object source, Object extra) {
        this.a = kind;
        this.b = source;
        this.c = extra;
    }

    @Override
    public Iterator<Object> iterator() {
        if (a == 3) {
            ArrayList list = new ArrayList(SequencesKt.toList((Sequence) b));
            list.sort((Comparator) c);
            return list.iterator();
        }
        throw new UnsupportedOperationException("sequence kind " + a);
    }
}
