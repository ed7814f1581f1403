// Stand-in for an R8-merged class (renamed). Kotlin part: build of kotlin.collections.builders.SetBuilder (buildSet).
package helpers;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComparisonHelper {
    private ComparisonHelper() {}

    public static builders.GrowableSet buildSet(builders.GrowableSet builder) { return (builders.GrowableSet) builder.build(); }
}
