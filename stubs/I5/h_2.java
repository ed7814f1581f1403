// Stand-in for kotlin.jvm.functions.Function5 (renamed; invoke shrunk to a, last argument the continuation).
// The real library hands a suspend lambda its own continuation (and scope/collector receiver): invoke passes
// them on under the renamed names, as the Java lambdas cast them.
package I5;

public interface h_2 extends kotlin.jvm.functions.Function5<Object,Object,Object,Object,Object,Object> {
    Object a(Object p1, Object p2, Object p3, Object p4, java.io.Serializable p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return a(p1, p2, p3, p4, (java.io.Serializable) kstub.ContinuationAdapter.adapt(p5));
    }
}
