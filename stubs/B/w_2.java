// Stand-in for the key lambda that LazyListScope.items(list, key) builds (renamed, second map): the same
// class as B.x_2, invoke(index) = key(list[index]).
package B;

public final class w_2 extends x_2 {
    public w_2(int id, kotlin.jvm.functions.Function1 key, java.util.List items) {
        super(id, key, items);
    }
}
