/*
 * Wraps an AgentRuntime with chat lookups, cache-file export and voice call start-up. writeToCache
 * checks that the chat exists and waits for the chat session before CacheFileWriter writes the
 * chat's cache file. startVoiceCall moves any pending tool-gateway handoff to active under the
 * gateway lock, then passes it to the voice session.
 */
package app.agent

import android.util.Log
import app.agent2.VoiceTransport
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AgentHost2(val graph: AgentRuntime) {
    suspend fun hasEntries(chatId: String): Boolean = graph.storage.observeEntries(chatId).first().isNotEmpty()

    suspend fun chatTitle(chatId: String): String? = graph.storage.findChat(chatId)?.title

    suspend fun writeToCache(chatId: String, extension: String, headerTitle: String): String {
        // Throws IllegalStateException with the localized message if the chat is missing, before
        // any waiting on the session.
        graph.storage.findChat(chatId) ?: error(graph.getLocalizedString(R.string.chat_not_found))
        graph.chatSession.awaitReady()
        val file = graph.storage.cacheFile(chatId)
        return coroutineScope { CacheFileWriter(file, this@AgentHost2, chatId, extension, headerTitle).write() }
    }

    suspend fun startVoiceCall(number: String, speakerphone: Boolean, listener: VoiceCallListener) {
        val gateway = graph.toolGateway
        // Takes over a pending watch handoff, if any, and marks it as the active one
        val handed = synchronized(gateway.lock) {
            val pending = gateway.pending
            if (pending != null) {
                gateway.pending = null
                gateway.active = pending
            }
            pending
        }
        if (handed != null) {
            // Attaching runs in the gateway's own scope, so startCall does not wait for it to
            // finish.
            gateway.scope.launch { gateway.attach(handed) }
            Log.i("MiriWatch", "voice conversation runs on watch ${handed.node}")
        }
        graph.voiceSession.startCall(number, null, VoiceTransport.WEBRTC, speakerphone, handed, listener)
    }
}
