package app.agent

import agent.a11y.TaskRunner2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.serialization.json.JsonObject

/** Kinds of event a remote agent connection reports while it opens. */
enum class EventType { RemoteProgress }

/** One event of a remote connection: its [type] and a [message] for the user, if any. */
class RemoteEvent(val type: EventType, val message: String?)

/**
 * The listener handed to a remote connection. RemoteCodexProcess takes it as a Function0 and only
 * checks that there is one (a connection with a listener resumes after a drop); the events it
 * reports go to [handler].
 */
class EventHandler(private val handler: (RemoteEvent) -> Unit) : I5.a_2<Unit> {
    fun onEvent(event: RemoteEvent) = handler(event)

    override fun invoke() {}
}

/** Publishes the local runtime's status as the manager's for as long as the local mode is in use. */
internal class StartDispatchJob(private val manager: RemoteSessionManager) {
    suspend operator fun invoke() {
        manager.localSource.status.collect { status ->
            if (manager.isLocal) manager.statusFlowSource.value = status
        }
    }
}

/**
 * One JSON-RPC request on its own connection [remote] (TaskRunner2 mode 2): the reply's result;
 * an error reply or an output that ends first throws.
 */
internal class ExecCommandJob(
    private val remote: Process,
    private val manager: RemoteSessionManager,
    private val method: String,
    private val params: JsonObject,
) {
    suspend operator fun invoke(): Any? =
        runInterruptible(Dispatchers.IO, TaskRunner2(remote, manager, method, k6.w_2(params), null))
}
