/*
 * Every 75 ms, copies the client's latest history text into the stored message for one folder,
 * marked "streaming". It runs only while the client's version and folder still match those given
 * at construction. Shared client fields are read under client.lock and the store is written under
 * client.mutex.
 */
package app.talvalix.text

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

class StreamLoop(
    private val client: MailClient,
    private val version: Long,
    private val folderName: String
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(75)
            // If the version or folder has changed, run returns at once without writing.
            val current = synchronized(client.lock) {
                if (client.currentVersion.get() == version && client.folder == folderName) {
                    Snapshot(client.latestId, client.history.toString())
                } else {
                    null
                }
            } ?: return
            // A failed write is retried on the next pass.
            val written = runCatching {
                client.mutex.withLock {
                    client.store.updateMessage(folderName, current.text, "streaming")
                }
            }.isSuccess
            // Stop once nothing newer arrived since the snapshot that was just written.
            val unchanged = synchronized(client.lock) {
                client.currentVersion.get() == version && client.folder == folderName && client.latestId == current.id
            }
            if (unchanged && written) return
        }
    }
}
