/*
 * Suspends until a run event passes SessionIdFilter for key, then saves a "showcase" ChatMessage
 * with a random UUID, empty text and the current time. The finally block removes key from
 * activeJobs after success, failure or cancellation.
 */
package app.tasks

import app.tasks.AgentRuntime
import app.talvalix.text.ChatMessage
import kotlinx.coroutines.flow.first
import java.util.UUID

/**
 * 対象セッションのイベントを待って showcase メッセージを保存する。最後に必ず実行中ジョブから外す。
 */
internal class CreateShowcaseRecord(private val owner: AgentRuntime, private val key: String) {
    suspend fun run() {
        try {
            val events = owner.getRunCoordinator().runEvents
            events.first(SessionIdFilter(key, null))
            val store = owner.fileStore
           // The save happens only after first returns, so nothing is stored if the wait is
           // cancelled.
           store.save(ChatMessage(UUID.randomUUID().toString(), key, "showcase", "", System.currentTimeMillis()))
        } finally {
            owner.activeJobs.remove(key)
        }
    }
}
