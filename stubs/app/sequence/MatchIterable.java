// Stand-in for the Sequence of kotlin.text.Regex.findAll (renamed): kstub.Generated implements it.
package app.sequence;

public interface MatchIterable<T> extends kotlin.sequences.Sequence<T> {
}
