// Stand-in for kotlin.sequences.ConstrainedOnceSequence (renamed; the kotlin class is final).
package Q5;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.sequences.Sequence;

public class a_2<T> implements Sequence<T> {
    private final AtomicReference<Sequence<T>> ref;

    public a_2(Sequence<T> sequence) { ref = new AtomicReference<>(sequence); }

    @Override
    public Iterator<T> iterator() {
        Sequence<T> seq = ref.getAndSet(null);
        if (seq == null) throw new IllegalStateException("This sequence can be consumed only once.");
        return seq.iterator();
    }
}
