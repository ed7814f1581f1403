// Stand-in for R8-merged kotlin helpers (renamed): LazyKt.lazy (lazy, create) and GroupingKt.eachCount (countBy).
package app.talvalix.text;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyFactory {
    private LazyFactory() {}

    /** lazy(initializer) */
    public static kstub.LazyRef lazy(kotlin.jvm.functions.Function0 initializer) { return kstub.LazyRef.wrap(kotlin.LazyKt.lazy(initializer)); }

    /** lazy(initializer) */
    public static kstub.LazyRef create(kotlin.jvm.functions.Function0 initializer) { return kstub.LazyRef.wrap(kotlin.LazyKt.lazy(initializer)); }

    /** Grouping.eachCount */
    public static java.util.Map countBy(kotlin.collections.Grouping grouping) { return kotlin.collections.GroupingKt.eachCount(grouping); }
}
