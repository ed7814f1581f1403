// Stand-in for kotlinx.coroutines.sync.Mutex (invented name).
package app.sync;

public interface CallStateRef extends kotlinx.coroutines.sync.Mutex {
}
