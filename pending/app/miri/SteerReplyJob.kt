/*
 * Steers the agent's run thread, saying the phone already gave the result, so the turn ends
 * without a reply; a failure is logged and returned inside the Result.
 */
package app.miri

import android.util.Log

suspend fun steerReply(self: VoiceReplyHandler, record: RunRecord, address: String): Result<Unit> =
    runCatching {
        self.graph().agent.steer(
            threadId = record.thread,
            replyTo = address,
            body = "[The phone already told the user this action's result.] " +
                "End this turn without a reply."
        )
    }.onFailure { Log.i("MiriVoiceReply", "steer refused: ${it.message?.take(120)}") }
