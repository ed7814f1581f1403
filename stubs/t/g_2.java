// Stand-in for androidx.compose.foundation.lazy.LazyListScope (renamed): T/Z = item(key, content) (the static
// item$default), U/a0 = items(count, key, contentType, itemContent). The scope collects the items; the
// LazyColumn/LazyRow stand-ins (N.Emit.lazyList) compose all of them (no viewport: every item is shown).
package t;

@SuppressWarnings({"rawtypes", "unchecked"})
public class g_2 {
    /** Each entry: {count or -1 for a single item, key (single) or key function (items), content}. */
    public final java.util.List<Object[]> entries = new java.util.ArrayList<>();

    public g_2() {}

    public static void T(t.g_2 p0, java.lang.String p1, java.lang.Object p2) { p0.entries.add(new Object[]{-1, p1, p2}); }
    public static void Z(t.g_2 p0, java.lang.String p1, java.lang.Object p2) { T(p0, p1, p2); }
    public void U(int p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { entries.add(new Object[]{p0, p1, p3}); }
    public void a0(int p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { U(p0, p1, p2, p3); }

    /** The number of items. */
    public int count() {
        int n = 0;
        for (Object[] e : entries) { int c = (Integer) e[0]; n += c < 0 ? 1 : c; }
        return n;
    }

    /** Composes every item, each in a group keyed by its key (so remembered values follow the item). */
    public void compose(N.p_2 composer) {
        LazyItemScope scope = new LazyItemScope();
        int n = 0;
        for (Object[] e : entries) {
            int count = (Integer) e[0];
            if (count < 0) {
                Object key = e[1] != null ? e[1] : "item" + n;
                composer.O(-1, key);
                try { N.Ui.slot(composer, e[2], scope); } finally { composer.p(false); }
                n++;
            } else {
                for (int i = 0; i < count; i++, n++) {
                    Object key = e[1] instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1) e[1]).invoke(i) : "index" + n;
                    composer.O(-2, key);
                    try {
                        ((kotlin.jvm.functions.Function4) e[2]).invoke(scope, i, composer, 0);
                    } finally { composer.p(false); }
                }
            }
        }
    }
}
