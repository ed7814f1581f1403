// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (renamed, build B).
package Y5;

public interface J_2 extends kotlinx.coroutines.flow.MutableSharedFlow, T_2 {
    /** tryEmit. */
    boolean q(Object value);
}
