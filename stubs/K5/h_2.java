// Stand-in for kotlin.jvm.internal.FunctionAdapter (renamed).
package K5;

public interface h_2 extends kotlin.jvm.internal.FunctionAdapter {
    /** getFunctionDelegate under its shrunk name. */
    kotlin.Function<?> c();

    @Override
    default kotlin.Function<?> getFunctionDelegate() {
        return c();
    }
}
