/*
 * Resolves the attachment from path, runs MediaSaver on the IO dispatcher, and sets statusMessage
 * once it returns, using a compare-and-set retry loop.
 */
package app.tasks

import app.tasks.AttachmentRef
import app.agent.copy
import app.agent.MainViewModel
import dev.dalmedor.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 添付ファイルを解決して IO ディスパッチャで保存し、状態メッセージを UI 状態へ設定する。
 */
internal class SaveFileWithStatus(
    private val viewModel: MainViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val file = viewModel.getAttachmentFile(AttachmentRef(path))
        withContext(Dispatchers.IO, MediaSaver(viewModel, file, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
        val r = viewModel.uiState
        while (true) {
            val old = r.value
            val state = old
            // The message is attachment_saved formatted with "Miri", the Pictures folder MediaSaver
            // saves into. It is set every time MediaSaver returns without throwing.
            if (r.compareAndSet(old, state.copy(notice = viewModel.getLocalizedString(R.string.attachment_saved, "Miri")))) break
        }
    }
}
