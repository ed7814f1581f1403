// Stand-in for androidx.compose.runtime.SnapshotStateKt.snapshotFlow (renamed): observe(block) = snapshotFlow(block).
package ui.state

import kotlinx.coroutines.flow.Flow

object SnapshotUtils {
    @JvmStatic fun <T> observe(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
