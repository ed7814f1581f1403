// Glue for the kotlinx.coroutines stand-ins (not a renamed class): adapts real continuations, collectors
// and scopes to the renamed interfaces so values pass both ways unchanged where they can.
package U5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class Bridge {
    private Bridge() {}

    /** A real Continuation seen as both renamed Continuation interfaces. */
    public static final class Cont implements y5.c_2, z5.c_2 {
        public final Continuation delegate;
        public Cont(Continuation delegate) { this.delegate = delegate; }
        @Override public CoroutineContext getContext() { return delegate.getContext(); }
        @Override public void resumeWith(Object result) { delegate.resumeWith(result); }
        @Override public String toString() { return delegate.toString(); }
    }

    public static y5.c_2 y5(Continuation k) {
        return k instanceof y5.c_2 ? (y5.c_2) k : new Cont(k);
    }

    public static z5.c_2 z5(Continuation k) {
        return k instanceof z5.c_2 ? (z5.c_2) k : new Cont(k);
    }

    /** A real FlowCollector seen as both renamed FlowCollector interfaces. */
    public static final class Collector implements X5.g_2, Y5.g_2, flow.FlowCollector {
        public final FlowCollector delegate;
        public Collector(FlowCollector delegate) { this.delegate = delegate; }
        @Override public Object c(Object value, y5.c_2 k) { return delegate.emit(value, k); }
        @Override public Object b(Object value, z5.c_2 k) { return delegate.emit(value, k); }
        @Override public Object emit(Object value, Continuation k) { return delegate.emit(value, k); }
    }

    public static X5.g_2 x5(FlowCollector c) {
        return c instanceof X5.g_2 ? (X5.g_2) c : new Collector(c);
    }

    public static Y5.g_2 y5c(FlowCollector c) {
        return c instanceof Y5.g_2 ? (Y5.g_2) c : new Collector(c);
    }

    /** A receiver the real library hands a Java block: a real scope or collector seen under the renamed names. */
    public static Object receiver(Object r) {
        if (r instanceof CoroutineScope && !(r instanceof U5.B_2)
                && !(r instanceof kotlinx.coroutines.channels.ProducerScope)) return scope((CoroutineScope) r);
        if (r instanceof FlowCollector && !(r instanceof X5.g_2 && r instanceof Y5.g_2)
                && !(r instanceof kotlinx.coroutines.flow.Flow)) return new Collector((FlowCollector) r);
        return r;
    }

    /** receiver(r) for an argument that may be a plain value: only the real library's own scopes and collectors
     *  (kotlinx.coroutines classes) are converted. */
    public static Object realReceiver(Object r) {
        return r != null && r.getClass().getName().startsWith("kotlinx.coroutines.") ? receiver(r) : r;
    }

    /** Wraps a suspend block with a receiver and one value (e.g. combine's transform: collector, values) so a
     *  real caller's receiver and continuation reach the Java lambda under the renamed names. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.jvm.functions.Function3 receiving(final kotlin.jvm.functions.Function3 block) {
        return new kotlin.jvm.functions.Function3() {
            @Override public Object invoke(Object r, Object v, Object k) {
                return block.invoke(receiver(r), v, kstub.ContinuationAdapter.adapt(k));
            }
        };
    }

    /** A real scope seen as the renamed scope types (a ContextScope over the same context). */
    public static a6.c_2 scope(CoroutineScope s) {
        if (s instanceof a6.c_2) return (a6.c_2) s;
        return new a6.c_2(s.getCoroutineContext());
    }

    /** Wraps a block so its receiver is one of the renamed scope types, and its continuation one of the renamed
     *  Continuation types, when a real builder runs it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2 scoped(final Function2 block) {
        return new Function2() {
            @Override public Object invoke(Object scope, Object k) {
                Object receiver = scope instanceof CoroutineScope && !(scope instanceof U5.B_2)
                        ? scope((CoroutineScope) scope) : scope;
                // The Java lambdas cast their continuation to a renamed name: hand on the real one adapted.
                return block.invoke(receiver, kstub.ContinuationAdapter.adapt(k));
            }
        };
    }
}
