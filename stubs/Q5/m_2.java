// Stand-in for kotlin.sequences.SequencesKt (renamed, build A): J=constrainOnce, L=generateSequence,
// N=map, O=mapNotNull, P=take, Q=toList.
package Q5;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class m_2 {
    private m_2() {}

    /** constrainOnce */
    public static Sequence J(Sequence seq) { return seq instanceof a_2 ? seq : new sequences.OnceSequence(seq); }

    /** generateSequence(seed, nextFunction) */
    public static Sequence L(Function1 nextFunction, Object seed) { return SequencesKt.generateSequence(seed, nextFunction); }

    /** map */
    public static Sequence N(Sequence seq, Function1 transform) { return SequencesKt.map(seq, transform); }

    /** mapNotNull */
    public static i_2 O(Sequence seq, Function1 transform) {
        return new i_2(SequencesKt.map(seq, transform), false, (Function1<Object, Boolean>) v -> v == null);
    }

    /** take */
    public static Sequence P(Sequence seq, int n) { return SequencesKt.take(seq, n); }

    /** toList */
    public static List Q(Sequence seq) { return SequencesKt.toList(seq); }
}
