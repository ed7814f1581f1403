// Stand-in for kotlin.jvm.functions.Function3 (renamed; invoke shrunk to e).
// The real library hands a suspend lambda its own continuation (and scope/collector receiver): invoke passes
// them on under the renamed names, as the Java lambdas cast them.
package J5;

public interface f_2 extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(U5.Bridge.realReceiver(p1), p2, kstub.ContinuationAdapter.adapt(p3));
    }
}
