// Stand-in for kotlin.jvm.functions.Function4 (renamed; invoke shrunk to f).
// The real library hands a suspend lambda its own continuation (and scope/collector receiver): invoke passes
// them on under the renamed names, as the Java lambdas cast them.
package J5;

public interface g_2 extends kotlin.jvm.functions.Function4<Object,Object,Object,Object,Object> {
    Object f(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return f(U5.Bridge.realReceiver(p1), p2, p3, kstub.ContinuationAdapter.adapt(p4));
    }
}
