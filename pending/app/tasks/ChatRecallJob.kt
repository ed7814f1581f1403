/*
 * Fetches source citations from history for the current user on the IO dispatcher, leaving out
 * messageId. It returns an empty list when the signed-in user doesn't match uid or when the
 * chat_recall preference is off.
 */
package app.tasks

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChatRecallJob(
    private val component: AgentRuntime,
    private val messageId: Long,
) {
    suspend operator fun invoke(uid: String): List<SourceCitation> {
        // A null user, a uid mismatch or missing metadata all end in emptyList.
        component.auth.firebaseAuth
            ?.currentUser
            ?.takeIf { it.uid == uid }
            ?.metadata
            ?.lastSignInTimestamp
            ?: return emptyList()
        // chat_recall counts as true when it was never written.
        if (!component.context.getSharedPreferences("ui", Context.MODE_PRIVATE).getBoolean("chat_recall", true)) {
            return emptyList()
        }
        return withContext(Dispatchers.IO) {
            component.history.recall(userId = uid, excludeMessageId = messageId)
        }
    }
}
