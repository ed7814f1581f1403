package agent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * transformLatest body that lets a value settle before it is passed on: it waits the time that
 * [settleMillis] gives for the value (kind 2) and then emits it. A newer value arriving in the
 * meantime cancels the wait, so short blips of media playback do not pause the wake word.
 */
class FlowTransform(
    private val settleMillis: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Boolean>, Boolean) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Boolean>,
        value: Boolean,
    ) {
        if (kind == 2) delay(settleMillis(value) as Long)
        collector.emit(value)
    }
}
