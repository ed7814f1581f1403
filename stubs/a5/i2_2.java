// Stand-in for an R8-merged class (renamed). Kotlin part: kotlin.comparisons.ComparisonsKt.compareValues (k).
// The compose members (d alpha...) are merged here too.
package a5;

public class i2_2 {
    /** compareValues */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int k(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
