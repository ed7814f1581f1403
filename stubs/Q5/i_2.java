// Stand-in for kotlin.sequences.FilteringSequence (renamed, build A; the kotlin class is final):
// (sequence, sendWhen, predicate); its iterator is Q5.h_2.
package Q5;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"rawtypes"})
public final class i_2 implements Sequence<Object> {
    public final Sequence a;
    public final boolean b;
    public final Function1 c;

    public i_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.a = sequence;
        this.b = sendWhen;
        this.c = predicate;
    }

    @Override
    public h_2 iterator() { return new h_2(this); }
}
