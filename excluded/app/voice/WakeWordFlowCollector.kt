/*
 * Calls onRouteChanged whenever the wake-word route, listen-only mode, listening state,
 * direct-dial flag or either extra flow changes.
 */
package app.voice

import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class WakeWordFlowCollector(
    private val service: MiriWakeWordService,
    private val first: Flow<*>,
    private val second: Flow<*>,
) {
    /**
     * The values become a List so that distinctUntilChanged compares contents, since arrays would
     * compare by identity.
     */
    suspend operator fun invoke() = combine(
        service.app().wakeWordRoute.route,
        service.app().listenOnly.listenOnly,
        service.isListening,
        service.directDialEnabled,
        combine(first, second) { a, b -> a to b },
    ) { values -> values.toList() }
        .distinctUntilChanged()
        .collect {
            service.onRouteChanged()
        }

}
