// Stand-in for kotlinx.coroutines.CoroutineScope (invented name).
package app.coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
