/*
 * Opens a chat's thread ahead of use, but only after the agent runtime is ready and the account is
 * signed in. It passes the store's thread file and prefetchBody's result to session.openThread.
 * Cancellation propagates, and other errors are only logged in sanitized form.
 */
package app.agent2

import app.agent2.AccountStatus as AccessChoice
import app.agent2.TextSanitizer as ErrorText
import app.codex.session.AgentRuntime
import java.io.File
import java.util.concurrent.CancellationException

// 채팅의 스레드를 미리 열어 두는 작업이다.
// 로그인돼 있지 않으면 아무것도 하지 않고, 여는 일이 실패하면(취소 제외) 로그만 남긴다.
class PrefetchThreadJob(
    private val session: ChatSessionManager, // 채팅 루틴 관리자,
    private val threadKey: String,
    private val tag: String,
    private val payload: String,
) {
    suspend operator fun invoke() {
        val agent: AgentRuntime = session.service as AgentRuntime
        try {
            // Access is read only after awaitReady returns.
            agent.awaitReady()
            val ready: AccessChoice = agent.currentAccess() as AccessChoice
            if (!ready.signedIn) return
            val key: File = session.store.threadFile(threadKey)
            session.openThread(threadKey, key, tag, payload, prefetchBody(session, threadKey))
        } catch (ce: CancellationException) {
            // Rethrown so that a cancellation is not logged as a failure to open the thread.
            throw ce
        } catch (e: Exception) {
            System.err.println(
                "AgentCoordinator: could not open the chat's thread ahead: " +
                    ErrorText.sanitize(e.message ?: e.javaClass.simpleName)
            )
        }
    }
}
