/*
 * Every 75 ms, copies the session's streamed text into the store for threadId with the status
 * "streaming". Each pass takes the revision and text under session.lock, then writes under
 * callState, then checks again under the lock. The loop stops when the generation or the active
 * thread changes.
 */
package app.agent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock

// 75ms마다 스트리밍 중인 응답 글을 저장소에 반영한다.
// 세대나 스레드가 바뀌면 멈추고, 반영한 revision이 그대로 최신이면 끝낸다. 반영 실패는 무시한다.
private class StreamingPollLoop(
    private val session: ChatSessionManager, // 채팅 루틴 관리자,
    private val generation: Long,
    private val threadId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(75L)
            val snapshot: StreamSnapshot =
                synchronized(session.lock) {
                    // synchronized is inline, so this return leaves invoke itself.
                    if (session.generation.get() != generation || session.activeThreadId != threadId) return
                    StreamSnapshot(session.revision, session.text.toString())
                }
            runCatching {
                session.callState.withLock {
                    session.store.updateText(threadId, snapshot.text, "streaming")
                }
            }
            val stillCurrent: Boolean =
                synchronized(session.lock) {
                    session.generation.get() == generation &&
                        session.activeThreadId == threadId &&
                        session.revision == snapshot.revision
                }
            // Example: the snapshot was taken at revision 7. If the revision is still 7 after the
            // write, the store holds the latest text and polling stops. If it moved to 8, another
            // pass follows.
            if (stillCurrent) {
                return
            }
        }
    }
}
