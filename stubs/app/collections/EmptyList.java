// Stand-in for kotlin.collections.EmptyList (renamed holder: INSTANCE).
package app.collections;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EmptyList {
    private EmptyList() {}

    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
