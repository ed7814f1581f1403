/*
 * One piece of a prompt: its text, or a file the user attached (the file's path and its name).
 */
package app.tasks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.File

sealed class Item {
    open val text: String? get() = null

    class Text(override val text: String) : Item()

    class FileInput(val path: String, val filename: String) : Item()
}

/**
 * Hands the files to the tools, each under its file name, within timeoutMs; answers the names
 * handed on, one a line.
 */
internal suspend fun app.core.ToolRegistry.upload(files: List<Item.FileInput>, timeoutMs: Long): String =
    withTimeout(timeoutMs) {
        withContext(Dispatchers.IO) {
            files.joinToString("\n") { input ->
                attachFile(File(input.path), input.filename)
                input.filename
            }
        }
    }
