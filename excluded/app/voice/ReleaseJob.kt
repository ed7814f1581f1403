/*
 * Collects the conversation's messages into a ReleaseAction built from the owner and 5, for as
 * long as the flow emits.
 */
package app.voice

import app.common.ReleaseAction

class ReleaseJob(
    private val owner: VoiceJudge
) {
    suspend fun run() {
        val messages = this.owner.graph.conversation.messages
        val block = ReleaseAction(this.owner, 5)
        messages.collect(block)
    }
}
