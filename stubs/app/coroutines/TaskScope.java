// Stand-in for kotlinx.coroutines.CoroutineScope (invented name).
package app.coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
