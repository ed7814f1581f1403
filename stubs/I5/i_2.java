// Stand-in for kotlin.jvm.functions.Function6 (renamed).
// b = invoke as the renamed implementers (six-argument suspend lambdas) write it.
// The real library hands a suspend lambda its own continuation (and scope/collector receiver): invoke passes
// them on under the renamed names, as the Java lambdas cast them.
package I5;

public interface i_2 extends kotlin.jvm.functions.Function6<Object,Object,Object,Object,Object,Object,Object> {
    Object b(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return b(p1, p2, p3, p4, p5, kstub.ContinuationAdapter.adapt(p6));
    }
}
