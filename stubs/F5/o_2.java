// Stand-in for R8-merged anonymous kotlin Sequence classes (renamed, build A): (source, kind); kind 0 =
// BufferedReader.lineSequence (LinesSequence), 1 = Iterable.asSequence, 3 = CharSequence.lineSequence.
package F5;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.sequences.Sequence;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o_2 implements Sequence<Object> {
    public final Object a;
    public final int b;

    public o_2(Object source, int kind) {
        this.a = source;
        this.b = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        switch (b) {
            case 0: return (Iterator) kotlin.io.TextStreamsKt.lineSequence((BufferedReader) a).iterator();
            case 1: return ((Iterable) a).iterator();
            case 3: return (Iterator) kotlin.text.StringsKt.lineSequence((CharSequence) a).iterator();
            default: throw new UnsupportedOperationException("sequence kind " + b);
        }
    }
}
