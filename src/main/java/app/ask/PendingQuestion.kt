package app.ask

import kotlinx.coroutines.CompletableDeferred

/**
 * A question a running task asked the user. askedAt is the chat's latest user message when it was
 * asked; answer is completed with the user's words and what they approved, if anything.
 */
class PendingQuestion(val question: String, val askedAt: Long?) {
    val answer = CompletableDeferred<Pair<String, String?>>()
}
