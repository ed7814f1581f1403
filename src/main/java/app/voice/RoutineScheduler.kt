package app.voice

import app.agent.AgentRuntime
import app.agent2.MiriScheduledSend
import app.talvalix.text.ConnectionInfo
import app.talvalix.text.ConnectionOptions
import app.miri.sessionOwner
import app.miri.toRoutine
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The routine scheduler (app.miri.RoutineScheduler) under the name the container and receivers use,
 * taking the routines in the store's form. The members below hand on to it.
 */
open class RoutineScheduler(runtime: AgentRuntime, scope: CoroutineScope, application: AgentApplication) :
    app.miri.RoutineScheduler(runtime, scope, application) {
    fun schedule(routine: ConnectionInfo) = schedule(routine.toRoutine())

    fun scheduleRoutine(routine: ConnectionInfo) = schedule(routine.toRoutine())

    suspend fun runRoutine(routine: ConnectionInfo) = runRoutine(routine.toRoutine())

    /** Runs one due routine (store form). */
    suspend fun pause(routine: ConnectionInfo?) = runRoutine(routine!!.toRoutine())

    /** Posts a run's answer or error (store form). */
    suspend fun refresh(routine: ConnectionInfo?, answer: String?, error: String?) =
        reportAutomationResult(routine!!.toRoutine(), answer, error)

    /** The container's action runner, which sends the scheduled messages. */
    inner class Host {
        internal val actionRunner: MiriActionRunner get() = graph.sessionOwner
    }

    val host: Host = Host()

    companion object {
        /** The static send of a routine's approved message (store form); see app.miri.RoutineScheduler.attemptSend. */
        @JvmStatic
        suspend fun schedule(owner: RoutineScheduler, routine: ConnectionInfo?, send: ConnectionOptions?, sendFailures: Int) =
            owner.attemptSend(routine!!.toRoutine(), MiriScheduledSend(send!!.app, send.name, send.phone, send.message), sendFailures)
    }
}
