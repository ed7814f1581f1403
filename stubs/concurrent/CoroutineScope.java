// Stand-in for kotlinx.coroutines.CoroutineScope (invented name).
package concurrent;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
