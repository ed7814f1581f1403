// Stand-in for kotlinx.coroutines.CoroutineScope (invented name).
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
