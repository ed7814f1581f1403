/*
 * Speaks one briefing chapter: makes the player's queue the voice controller's sink for the reply
 * audio, asks the realtime connection for a spoken response with the chapter's script or prompt
 * as its instructions, then waits (RetryWaitJob) until audio for the chapter has arrived. False
 * when the request cannot be sent or the connection goes down before any audio.
 */
package app.voice

import org.json.JSONObject

class ActionRecord(
    private val session: BriefingPlayer,
    private val chapter: Int
) {
    suspend fun run(): Boolean {
        val controller = this.session.graph.voiceController
        val script = (this.session.topics[this.chapter] as u5.j_2).b as String
        controller.briefingAudio = this.session.player.queue
        val request = JSONObject()
            .put("type", "response.create")
            .put("response", JSONObject().put("instructions", script))
            .toString()
        if (controller.store()?.sendEvent(request) != true) {
            return false
        }
        return RetryWaitJob(this.session, this.chapter).run()
    }
}
