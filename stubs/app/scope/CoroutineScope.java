// Stand-in for kotlinx.coroutines.CoroutineScope (invented name).
package app.scope;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
