package app.voice

import app.agent.AgentRuntime
import app.features.Routines
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CoroutineScope

/**
 * The routine scheduler under the name the Java callers use: the container's routines provider
 * builds this class, so AgentRuntime.routines() and getRoutineScheduler() answer the same object.
 */
open class RoutineScheduler(runtime: AgentRuntime, scope: CoroutineScope, application: AgentApplication) :
    Routines(runtime, scope, application)
