package app.sync2

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] under [store]'s mutex and returns its result.
 */
suspend fun <T> lockedBlock(
  store: ChatStore,
  block: () -> T,
): T = coroutineScope {
  // block cannot suspend, so it runs to the end while holding the lock.
  store.mutex.withLock { block() }
}
