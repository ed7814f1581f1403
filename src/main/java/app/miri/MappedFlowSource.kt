package app.miri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of the wake-word service read as a Boolean flow. Kind 3 is the media watcher's
 * "another app is audibly playing" flag; a missing value counts as not playing.
 */
class MappedFlowSource(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    3 -> value == true
                    else -> value as Boolean
                },
            )
        }
    }
}
