/*
 * Captures audio from the AudioRecord into the channel; cancellation propagates, while any other
 * exception is reported under the tag with a string resource as the fallback message.
 */
package app.voice

import android.media.AudioRecord
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

internal suspend fun startRecordingTask(owner: ChannelHolder, record: AudioRecord, channel: Channel<*>, tag: String) {
    try {
        ChannelHolder.captureAudio(owner, record, channel)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val message = e.message ?: owner.context.getString(2131756153)
        owner.reportError(tag, message)
    }
}
