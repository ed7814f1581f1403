// Stand-in for the contentType lambda that LazyListScope.items(list, key) builds (R8-merged, with an id):
// invoke(index) = contentType(list[index]); the default contentType gives null for every item.
package D;

@SuppressWarnings({"rawtypes"})
public final class B0_2 implements I5.c_2 {
    public final int id;
    public final java.util.List items;

    public B0_2(int id, java.util.List items) {
        this.id = id;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
