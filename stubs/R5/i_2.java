// Stand-in for two renamed kotlin classes merged under one name: the groupValues list of a regex match
// (get(i)) and kotlin.sequences.FilteringSequence (sequence, sendWhen, predicate). The same class as S5.i_2
// (the other build's name); the stand-ins make this class, so it passes under both names.
package R5;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class i_2 extends S5.i_2 {
    public i_2(List<?> values) {
        super(values);
    }

    public i_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        super(sequence, sendWhen, predicate);
    }
}
