// Stand-in for kotlin.collections.EmptyMap (renamed holder: EMPTY_MAP).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DefaultValues {
    private DefaultValues() {}

    public static final java.util.Map EMPTY_MAP = kotlin.collections.MapsKt.emptyMap();
}
