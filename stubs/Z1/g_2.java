// Stand-in for R8-merged lambdas (renamed): kind 11 is groupingBy { it } over a list (a kotlin.collections.Grouping);
// kind 13 is a named marker (kotlinx.coroutines.internal.Symbol), whose text is its label.
package Z1;

import java.util.Iterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 implements kotlin.collections.Grouping {
    public final Object a;
    public final int b;

    public g_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Iterator sourceIterator() {
        return ((Iterable) this.a).iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }

    @Override
    public String toString() {
        return this.b == 13 ? "<" + this.a + ">" : super.toString();
    }
}
