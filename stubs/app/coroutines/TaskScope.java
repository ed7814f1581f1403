// Stand-in for kotlinx.coroutines.CoroutineScope (invented name); passes as app.coroutines.CoroutineScope too.
package app.coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope, CoroutineScope {
}
