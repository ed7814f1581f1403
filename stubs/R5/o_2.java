// Stand-in for kotlin.collections.IndexingIterable (renamed): the result of withIndex().
package R5;

public final class o_2 implements Iterable<Object> {
    private final Iterable<?> source;

    public o_2(Iterable<?> source) {
        this.source = source;
    }

    @Override
    public java.util.Iterator<Object> iterator() { return new d_2(source.iterator()); }
}
