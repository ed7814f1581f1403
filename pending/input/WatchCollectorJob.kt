/*
 * Collects the status flow, when present, into a kind-0 VoiceEventHandler that reacts to each
 * emission.
 */
package input

import androidx.compose.runtime.withFrameMillis

class WatchCollectorJob(
    val holder: StatusWrapper, val scope: SharedContent
) {
    suspend fun run() {
        // Waits one frame before collecting.
        withFrameMillis { }
        holder.flow()?.collect(VoiceEventHandler(scope, 0))
    }
}
