/*
 * Sends one instruction from a FocusChangeRoutine through the session's AgentRuntime and records
 * the outcome in the store. invoke checks isCurrent with the request's target, content and seq
 * both before and after running it. A request that was replaced meanwhile therefore never runs, or
 * leaves no user message. A failure is kept in fail and becomes a system message only when it is
 * not a cancellation, canReport(seq) is true and label is non-null.
 */
package app.agent2

import app.codex.session.AgentRuntime
import java.util.concurrent.CancellationException

// 지시를 보내고, 요청이 아직 현재 것이면 사용자 메시지를 남긴다.
// 실패하면(취소 제외) 보고할 수 있을 때 시스템 메시지를 남긴다.
private class InstructionSender(
    private val session: ChatSessionManager, // 채팅 루틴 관리자,
    private val request: FocusChangeRoutine,
) {
    suspend operator fun invoke() {
        val label: String? = request.label
        val kind: String = request.kind
        val content: String? = request.content
        val target: String = request.target
        val seq: Long = request.seq
        var fail: Exception? = null
        try {
            // The check stops the send before it starts, so a superseded request stores nothing.
            if (!session.isCurrent(target, content, seq)) return
            (session.service as AgentRuntime).runInstruction(target, content, kind)
            if (session.isCurrent(target, content, seq) && label != null) {
                session.store.addMessage(
                    ChatSessionManager.newMessage(
                        label,
                        "user",
                        kind,
                        emptyList(),
                    ),
                )
            }
        } catch (e: Exception) {
            fail = e
        }
        // A CancellationException ends here quietly, without being rethrown or reported.
        if (fail == null || fail is CancellationException || !session.canReport(seq)) return
        if (label != null) {
            session.store.addMessage(
                ChatSessionManager.newMessage(
                    label,
                    "system",
                    fail.message ?: "Could not send instruction",
                    emptyList(),
                ),
            )
        }
    }
}
