package app.miri

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A state flow of the app read as a Boolean flow for the wake-word service. Kind 1 is "the
 * assistant is busy" (talking or listening): a Boolean state is taken as it is, an enum state is
 * busy unless it is IDLE, a voice connection state is busy while active, and no state is not busy.
 */
class MappedStateFlow(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            collector.emit(
                when (value) {
                    null -> false
                    is Boolean -> value
                    is Enum<*> -> kind == 1 && value.name != "IDLE"
                    is app.run.ConnectionState -> kind == 1 && value.isActive
                    else -> kind == 1
                },
            )
        }
    }
}
