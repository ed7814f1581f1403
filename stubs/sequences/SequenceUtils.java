// Stand-in for kotlin.sequences.SequencesKt (renamed: constrainOnce).
package sequences;

public final class SequenceUtils {
    private SequenceUtils() {}

    /** constrainOnce */
    public static <T> kotlin.sequences.Sequence<T> constrainOnce(kotlin.sequences.Sequence<T> sequence) {
        return sequence instanceof Q5.a_2 ? sequence : new OnceSequence<>(sequence);
    }
}
