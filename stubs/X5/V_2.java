// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (renamed, build A): i = compareAndSet,
// k(expect, value) = updateState (k(null, v) sets the value), j = setValue.
package X5;

public interface V_2 extends kotlinx.coroutines.flow.MutableStateFlow, J_2 {
    boolean i(Object expect, Object update);

    void k(Object expect, Object value);

    /** value = v (the inlined setter). */
    void j(Object value);
}
