// Stand-in for two renamed Kotlin types under one name: kotlin.jvm.functions.Function5 (arity-5 lambdas)
// and kotlin.jvm.internal.FunctionAdapter (SAM adapters of function references; b = getFunctionDelegate).
package J5;

public interface h_2 extends kotlin.jvm.functions.Function5<Object,Object,Object,Object,Object,Object>, kotlin.jvm.internal.FunctionAdapter {
    /** FunctionAdapter side: the function reference behind a SAM adapter. */
    default t5.e_2 b() {
        throw new UnsupportedOperationException("not a function adapter");
    }

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return b();
    }

    /** Function5 side; a SAM adapter is never invoked as a Function5. */
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        throw new UnsupportedOperationException("not a five-argument function");
    }
}
