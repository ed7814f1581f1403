/*
 * Applies the owner's update with info, options and 2 while holding the owner's mutex, so
 * concurrent runs update one at a time. The finally block unlocks even when update throws.
 */
package app.voice

import app.talvalix.text.ConnectionInfo
import app.talvalix.text.ConnectionOptions

class LockedRunJob(
    private val owner2: MemoryState,
    private val info2: ConnectionInfo?,
    private val options2: ConnectionOptions?
) {
    suspend fun run() {
        val lock = this.owner2.mutex
        lock.lock(null)
        try {
            this.owner2.update(this.info2, this.options2, 2)
        } finally {
            lock.unlock(null)
        }
    }
}
