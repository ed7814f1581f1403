// Stand-in for an R8-merged holder in app.theme (families.tsv): here kotlin.collections'
// toMutableList/toCollection, which the tool catalog calls on a collection of tool definitions; and
// material-icons' lazily built Icons.Filled.CheckCircle (the "selected" mark).
package app.theme;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ColorTheme {
    private ColorTheme() {}

    private static app.vector.ButtonSpec selectedIcon;

    /** The selected-mark icon, built once and then reused. */
    public static app.vector.ButtonSpec selectedIcon() {
        if (selectedIcon == null) {
            selectedIcon = new app.vector.IconBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return selectedIcon;
    }

    private static app.vector.ButtonSpec icon;

    /** The conversation header's leading icon, built once and then reused. */
    public static app.vector.ButtonSpec icon() {
        if (icon == null) {
            icon = new app.vector.IconBuilder("Icon", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build();
        }
        return icon;
    }

    /** A new ArrayList with the items in their order (kotlin's Iterable.toCollection(ArrayList())). */
    public static java.util.ArrayList toArrayList(java.lang.Iterable items) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.toCollection(items, new java.util.ArrayList());
    }
}
