// Stand-in for kotlinx.coroutines.DisposableHandle (renamed).
package V5;

public interface O_2 extends kotlinx.coroutines.DisposableHandle {
}
