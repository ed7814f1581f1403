// Stand-in for the Sequence of kotlin.text.Regex.findAll (renamed): kstub.Generated implements it. K4
package app.sequence;

public interface MatchIterable<T> extends kotlin.sequences.Sequence<T> {
}
