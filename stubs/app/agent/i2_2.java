// Stand-in for an R8-merged helper (renamed): k is kotlin.comparisons.ComparisonsKt.compareValues.
package app.agent;

public class i2_2 {
    /** compareValues */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int k(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
