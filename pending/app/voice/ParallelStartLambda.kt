/*
 * Combines the owner's primary and secondary state flows with a trigger flow, and hands each
 * combined value to a state emitter that shares the latest-value reference.
 */
package app.voice

import app.selection.StateEmitter
import app.tasks.TriggerJob
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.combine

private class ParallelStartLambda(private val owner: SpeakingMonitor) {
    suspend fun invoke() {
        // Shared between collected values, so the emitter can compare with the previous one.
        val latest = Ref.ObjectRef<Any?>()
        combine(owner.primaryState, owner.secondaryState, kstub.suspend2<Any?, Any?, Any?>(TriggerJob(3, null, 2)))
            .collect(StateEmitter(7, owner, latest))
    }
}
