package app.watch

import android.util.Log
import app.agent.AgentRuntime
import com.google.android.gms.wearable.Wearable
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Central controller for the watch-phone voice connection.
 * Tracks the active and the pending watch session and sends messages to watch nodes.
 */
class WatchController(
    @JvmField val graph: AgentRuntime,
    @JvmField val scope: CoroutineScope,
    @JvmField val app: AgentApplication,
) {

    /**
     * Created on first send, not when the controller is built.
     */
    @JvmField val messenger = lazy { Wearable.getMessageClient(app) }

    @Volatile @JvmField var sessionId: String? = null

    /**
     * Read and written under lock.
     */
    @JvmField var activeSession: WatchSession? = null
    @JvmField var pendingSession: WatchSession? = null
    @JvmField val lock = Any()

    /** The job that follows the watch session's state; cancelled and cleared on reconnect and close. */
    @JvmField var sessionJob: U5.s0_2? = null

    /**
     * Reuses the saved chat session if it still exists and has no messages;
     * otherwise creates a new chat session.
     */
    suspend fun resolveSession(saved: String?): String {
        if (saved != null) {
            val chatStore = graph.chatStore
            // Only the first emission is taken, so this reflects the messages stored at this
            // moment.
            if (chatStore.getSession(saved) != null && chatStore.messageFlow(saved).first().isEmpty()) {
                // An existing empty chat is reused, so repeated starts do not create one new chat
                // per attempt.
                return saved
            }
        }
        return graph.chatStore.createSession().id
    }

    /** Returns the pending or else the active session of the given node, if any. */
    fun findSession(nodeId: String): WatchSession? {
        // A pending session wins when both belong to the same node.
        synchronized(lock) {
            val pending = pendingSession
            if (pending != null && pending.node == nodeId) {
                return pending
            }
            val active = activeSession
            if (active != null && active.node == nodeId) {
                return active
            }
            return null
        }
    }

    /**
     * Closes the active watch session. If another session is still pending while the
     * voice session is busy, the voice session is stopped.
     */
    fun refreshConnection() {
        // Read under lock, but closed after the lock is released.
        val current = synchronized(lock) { activeSession }
        current?.close()
        val pending = synchronized(lock) { pendingSession }
        // A pending session alone stops nothing; the voice session also has to be busy.
        if (pending != null && graph.voiceSession.state.value.isBusy()) {
            scope.launch(block = ConnectionStarter(this))
        }
    }

    /** Sends [data] to the watch [node] on [path]. */
    fun sendMessage(data: ByteArray, node: String, path: String) {
        // The send is not awaited; a failure is only logged and the caller is not told.
        messenger.value.sendMessage(node, path, data)
            .addOnFailureListener { e -> Log.w("MiriWatch", "sending $path failed", e) }
    }

}
