package app.agent.ui

import app.ui.AgentUiState
import app.ui.Attachment
import app.ui.AttachmentKind
import java.io.File
import java.io.IOException

/** Checks on the screen state and the composer's attachments. */
object StateChecks {
    /** At most this many images go in one turn. */
    const val MAX_IMAGES = 10

    /** At most this many bytes of attachments go in one turn (20 MB). */
    const val MAX_TOTAL_BYTES = 20L * 1024 * 1024

    /** A turn runs or the runtime is being prepared. */
    fun isBusy(state: AgentUiState): Boolean = state.runState.isActive() || state.isPreparingRuntime

    /** The account or the runtime is being reset. */
    fun isResetting(state: AgentUiState): Boolean = state.isDeletingAccount || state.isRefreshingAccount

    /** Nothing new may start: busy, resetting or waiting for a voice call. */
    fun isBlocked(state: AgentUiState): Boolean = isBusy(state) || isResetting(state) || state.voiceState.isBusy()

    /**
     * The file for [path] inside [base] (an absolute path, as a file link in a document gives it,
     * stands as it is); throws when the path leaves [root].
     */
    @Throws(IOException::class)
    fun resolveInside(root: File, base: File, path: String): File {
        val file = base.resolve(path).canonicalFile
        val rootPath = root.canonicalFile.path
        if (file.path != rootPath && !file.path.startsWith(rootPath + File.separator)) {
            throw IOException("Path is outside the chat folder: $path")
        }
        return file
    }

    /** IMAGE for image types, DOCUMENT for text, PDF and office types, null for anything else. */
    fun attachmentKind(mimeType: String?): AttachmentKind? {
        val type = mimeType?.lowercase() ?: return null
        return when {
            type.startsWith("image/") -> AttachmentKind.IMAGE
            type.startsWith("text/") || type == "application/pdf" || type == "application/json" ||
                type.startsWith("application/vnd.openxmlformats") || type == "application/msword" ||
                type.startsWith("application/vnd.ms-") || type == "application/rtf" -> AttachmentKind.DOCUMENT
            else -> null
        }
    }

    fun canAddImage(attachments: List<*>): Boolean =
        attachments.count { (it as? Attachment)?.mimeType?.startsWith("image/") == true } < MAX_IMAGES

    fun attachmentsFit(attachments: List<*>): Boolean {
        val items = attachments.filterIsInstance<Attachment>()
        return items.count { it.mimeType?.startsWith("image/") == true } <= MAX_IMAGES && items.sumOf { it.size } <= MAX_TOTAL_BYTES
    }
}
