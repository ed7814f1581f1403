// Stand-in for kotlin.sequences.GeneratedSequence (renamed): (kind, getInitialValue, getNextValue), handing on to
// SequencesKt.generateSequence.
package sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

@SuppressWarnings({"unchecked", "rawtypes"})
public class GeneratedSequence implements Sequence<Object> {
    private final Sequence<Object> real;

    public GeneratedSequence(int kind, Object getInitialValue, Object getNextValue) {
        this.real = new kstub.Generated<Object>((Function0) getInitialValue, (Function1) getNextValue);
    }

    public GeneratedSequence(Object getInitialValue, Object getNextValue) { this(0, getInitialValue, getNextValue); }

    @Override
    public Iterator<Object> iterator() { return real.iterator(); }
}
