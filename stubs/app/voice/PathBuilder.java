// Stand-in for the Grouping that kotlin's Iterable.groupingBy { it } makes (renamed): each element is its own key.
package app.voice;

import java.util.Iterator;

public final class PathBuilder implements kotlin.collections.Grouping {
    public final Iterable source;

    public PathBuilder(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator sourceIterator() {
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
