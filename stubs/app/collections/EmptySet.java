// Stand-in for kotlin.collections.EmptySet (renamed holder: INSTANCE).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EmptySet {
    private EmptySet() {}

    public static final java.util.Set INSTANCE = kotlin.collections.SetsKt.emptySet();
}
