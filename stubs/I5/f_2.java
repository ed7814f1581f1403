// Stand-in for kotlin.jvm.functions.Function3 (renamed). The shrinker renamed invoke to d; invoke hands on to it.
// The real library hands a suspend lambda its own continuation (and scope/collector receiver): invoke passes
// them on under the renamed names, as the Java lambdas cast them.
package I5;

public interface f_2 extends kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) { return d(U5.Bridge.realReceiver(p1), p2, kstub.ContinuationAdapter.adapt(p3)); }
}
