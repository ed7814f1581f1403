/*
 * Plays each audio chunk from the channel until the channel closes; any other exception is
 * reported under the tag, with a string resource as the fallback message.
 */
package app.voice

import app.agent2.RealtimeAudioChunk
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

internal suspend fun receiveAudioTask(channel: Channel<*>, owner: ChannelHolder, tag: String) {
    try {
        for (item in channel) {
            ChannelHolder.playAudioChunk(owner, item as RealtimeAudioChunk)
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as an error.
        throw e
    } catch (e: Exception) {
        val message = e.message ?: owner.context.getString(2131756151)
        owner.reportError(tag, message)
    }
}
