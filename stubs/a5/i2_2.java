// Stand-in for an R8-merged class (renamed). Kotlin part: kotlin.comparisons.ComparisonsKt.compareValues (k). K4.
// Other helpers add the compose members (d alpha...).
package a5;

public class i2_2 {
    /** compareValues */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int k(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
