// Helper for the Kotlin-runtime stand-ins: kotlin.sequences.GeneratedSequence (initial value, next value; ends
// at the first null), whose kotlin class cannot be made from Java.
package kstub;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class Generated<T> implements Sequence<T>, app.sequence.MatchIterable<T> {
    private final Function0<? extends T> first;
    private final Function1<? super T, ? extends T> next;

    public Generated(Function0<? extends T> first, Function1<? super T, ? extends T> next) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private T item;
            private int state = -2; // -2 first, -1 unknown, 0 done, 1 ready

            private void calc() {
                item = state == -2 ? first.invoke() : next.invoke(item);
                state = item == null ? 0 : 1;
            }

            @Override public boolean hasNext() {
                if (state < 0) calc();
                return state == 1;
            }

            @Override public T next() {
                if (state < 0) calc();
                if (state == 0) throw new NoSuchElementException();
                state = -1;
                return item;
            }
        };
    }
}
