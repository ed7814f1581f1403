// Stand-in for the groupValues list of a kotlin.text.MatchResult (renamed): S5.i_2 implements it.
package textutil;

public interface MatchGroups<E> extends java.util.List<E> {
}
