// Stand-in for the iterator of kotlin.sequences.FilteringSequence (renamed, build A).
package Q5;

import java.util.Iterator;
import java.util.NoSuchElementException;

@SuppressWarnings({"rawtypes"})
public final class h_2 implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    private final i_2 seq;
    private final Iterator it;
    private int state = -1; // -1 unknown, 0 done, 1 has item
    private Object item;

    public h_2(i_2 sequence) {
        this.seq = sequence;
        this.it = sequence.a.iterator();
    }

    private void calcNext() {
        while (it.hasNext()) {
            Object v = it.next();
            if (((Boolean) seq.c.invoke(v)) == seq.b) {
                item = v;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) calcNext();
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) calcNext();
        if (state == 0) throw new NoSuchElementException();
        Object result = item;
        item = null;
        state = -1;
        return result;
    }
}
