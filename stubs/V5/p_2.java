// Stand-in for kotlinx.coroutines.ChildHandle (renamed).
package V5;

public interface p_2 extends kotlinx.coroutines.DisposableHandle {
    g0_2 getParent();
}
