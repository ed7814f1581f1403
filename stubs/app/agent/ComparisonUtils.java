// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues (renamed).
package app.agent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonUtils {
    private ComparisonUtils() {}

    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
