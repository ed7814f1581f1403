// Stand-in for kotlinx.coroutines.CoroutineScope (invented name).
package app.coroutines;

public interface BrowserSessionScope extends kotlinx.coroutines.CoroutineScope {
}
