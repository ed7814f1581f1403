// Stand-in for kotlin.jvm.functions.Function6 (renamed; d is its invoke).
package J5;

public interface i_2 extends kotlin.jvm.functions.Function6<Object,Object,Object,Object,Object,Object,Object> {
    Object d(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return d(p1, p2, p3, p4, p5, p6);
    }
}
