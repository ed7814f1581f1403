// Stand-in for kotlinx.coroutines.CoroutineScope (invented name).
package concurrency;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
