// Stand-in for kotlin.sequences.SequencesKt (renamed: map).
package app.sequence;

@SuppressWarnings({"rawtypes"})
public final class Sequences {
    private Sequences() {}

    /** map */
    public static MatchSequence map(kotlin.sequences.Sequence sequence, kotlin.jvm.functions.Function1 transform) { return new MatchSequence(sequence, transform); }
}
