package app.agent2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// 스레드의 현재 메시지 중 excluded와 id가 같은 것을 뺀 목록을 돌려준다.
internal class ThreadMessageFilter(
    private val session: ChatSessionManager, // 채팅 루틴 관리자,
    private val threadKey: String,
    private val excluded: ChatMessage,
) {
    suspend operator fun invoke(): List<ChatMessage> {
        val flow: Flow<List<ChatMessage>> = session.store.messageFlow(threadKey)
        // first() takes only the current list, not later updates. Matching is by id, so copies of
        // excluded are dropped too.
        return flow.first().filter { message: ChatMessage -> message.id != excluded.id }
    }
}
