// Stand-in for kotlinx.coroutines.ChildHandle (renamed).
package U5;

public interface p_2 extends kotlinx.coroutines.DisposableHandle {
    g0_2 getParent();
}
