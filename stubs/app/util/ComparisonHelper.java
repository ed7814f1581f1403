// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues (renamed; P is the same).
package app.util;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonHelper {
    private ComparisonHelper() {}

    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    public static int P(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
