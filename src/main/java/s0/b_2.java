/*
 * The object CompletedCallTracker's second variant keeps as its lock and its map (a class merged in by the
 * shrinker). Nothing reads those fields, so only its plain shape is known: a value made by new s0.b_2().
 */
package s0;

public final class b_2 {
}
