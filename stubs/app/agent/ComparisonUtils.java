// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues (renamed). K4
package app.agent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonUtils {
    private ComparisonUtils() {}

    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
