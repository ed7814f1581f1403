// Stand-in for kotlinx.coroutines.DisposableHandle (renamed).
package coroutines;

public interface O_2 extends kotlinx.coroutines.DisposableHandle {
}
