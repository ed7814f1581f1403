// Stand-in for the key lambda that LazyListScope.items(list, key) builds (renamed, merged with an
// id): invoke(index) = key(list[index]).
package B;

@SuppressWarnings({"rawtypes", "unchecked"})
public class x_2 implements I5.c_2 {
    public final int id;
    public final kotlin.jvm.functions.Function1 key;
    public final java.util.List items;

    public x_2(int id, kotlin.jvm.functions.Function1 key, java.util.List items) {
        this.id = id;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
