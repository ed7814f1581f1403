// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues (renamed).
package app.helpers;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonHelper {
    private ComparisonHelper() {}

    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
