package app.watch

import app.miri.finalSentenceOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

/**
 * Combines the voice state, the transcript, the latest notification and the watch
 * updates into one state and hands it, conflated, to the sink for the watch session.
 */
internal class WatchStateCombiner(
    private val controller: WatchController,
    private val session: WatchSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Seeded with an empty update so combine can emit before the assistant sends anything.
        val watchUpdate = MutableStateFlow(Line(3, null, null))
        // Launched in the same scope, so the collector is cancelled together with this combiner.
        scope.launch(block = StateCollector(controller, watchUpdate))

        val a2 = controller.graph
        val vh = a2.voiceSession
        // A state is built only once every source has a value, and is rebuilt whenever any of them
        // changes.
        combine(
            vh.state,
            vh.muted,
            a2.finalSentenceOverlay.pauseState,
            watchUpdate,
            BuildMessageFunction(5, null) as suspend (Any?, Any?, Any?, Any?) -> app.agent2.WatchState,
        ).conflate().collect(WatchStateCombinerSink(controller, session))
    }
}
