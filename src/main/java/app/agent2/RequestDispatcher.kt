/*
 * Holds one dispatch's arguments so that session.dispatch can run later as a suspend invoke, with
 * them in the same order.
 */
package app.agent2

// 저장해 둔 인자로 session.dispatch를 부르는 작업이다.
private class RequestDispatcher(
    private val session: ChatSessionManager, // 채팅 루틴 관리자,
    private val generation: Long,
    private val config: U5.t_2,
    private val prompt: String,
    private val systemPrompt: String,
    private val history: ArrayList<ChatMessage?>,
    private val userMessage: String,
    private val threadId: String,
    private val tools: ArrayList<String>,
    private val endpoint: String,
) {
    /**
     * history and tools are passed as the same ArrayList instances held here, so any changes made
     * to them before invoke are seen by dispatch.
     */
    suspend operator fun invoke() {
        session.dispatch(
            generation,
            config,
            prompt,
            systemPrompt,
            history,
            userMessage,
            threadId,
            tools,
            endpoint
        )
    }
}
