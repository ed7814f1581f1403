// Stand-in for kotlinx.coroutines.CoroutineScope (invented name).
package scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
