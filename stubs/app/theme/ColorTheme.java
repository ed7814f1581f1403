// Stand-in for an R8-merged holder in app.theme (families.tsv): here kotlin.collections'
// toMutableList/toCollection, which the tool catalog calls on a collection of tool definitions.
package app.theme;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColorTheme {
    private ColorTheme() {}

    /** A new ArrayList with the items in their order (kotlin's Iterable.toCollection(ArrayList())). */
    public static java.util.ArrayList toArrayList(java.lang.Iterable items) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.toCollection(items, new java.util.ArrayList());
    }
}
