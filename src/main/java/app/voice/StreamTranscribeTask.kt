/*
 * Forwards each audio chunk from the channel to the owner's AgentRuntime until the channel closes;
 * any other exception stops forwarding and is reported under the label.
 */
package app.voice

import app.agent2.RealtimeAudioChunk
import app.codex.session.AgentRuntime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

internal suspend fun streamTranscribeTask(channel: Channel<*>, owner: ChannelHolder, label: String) {
    try {
        for (item in channel) {
            val chunk = item as RealtimeAudioChunk
            (owner.runtime as AgentRuntime).sendAudio(chunk)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation is not reported as an error.
        throw e
    } catch (e: Exception) {
        val message = e.message ?: owner.context.getString(2131756154)
        owner.reportError(label, message)
    }
}
