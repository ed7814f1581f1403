// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues (renamed; also named ComparisonUtils).
package app.agent;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ValueComparators {
    private ValueComparators() {}

    public static int compareValues(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }
}
