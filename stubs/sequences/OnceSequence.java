// Stand-in for kotlin.sequences.ConstrainedOnceSequence (renamed): the same class as Q5.a_2.
package sequences;

public class OnceSequence<T> extends Q5.a_2<T> {
    public OnceSequence(kotlin.sequences.Sequence<T> sequence) { super(sequence); }
}
