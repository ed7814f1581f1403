// Stand-in for the groupValues list of a kotlin.text.MatchResult (renamed): S5.i_2 implements it.
package text;

public interface GroupValues<E> extends java.util.List<E> {
}
