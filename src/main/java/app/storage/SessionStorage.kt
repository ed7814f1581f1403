package app.storage

import android.content.Context
import app.config.AppPaths
import java.io.File

/**
 * The chat sessions on disk: one "<id>.json" file per session in the data directory's "sessions"
 * folder. Writes go through a temporary file and a rename.
 */
class SessionStorage(context: Context) {
    val directory: File = File(AppPaths(context).dataDir(), "sessions")
    private val lock = Any()

    private fun fileOf(id: String): File {
        require(ID_PATTERN.matches(id)) { "Invalid session id: $id" }
        return File(directory, "$id.json")
    }

    fun exists(id: String): Boolean = fileOf(id).isFile

    fun read(id: String): String? = synchronized(lock) {
        val file = fileOf(id)
        if (file.isFile) file.readText() else null
    }

    fun write(id: String, json: String) = synchronized(lock) {
        if (!directory.isDirectory && !directory.mkdirs() && !directory.isDirectory) {
            throw IllegalStateException("Could not create $directory")
        }
        val file = fileOf(id)
        val temp = File(directory, "$id.json.tmp")
        temp.writeText(json)
        if (!temp.renameTo(file)) {
            file.delete()
            if (!temp.renameTo(file)) {
                temp.delete()
                throw IllegalStateException("Could not save session $id")
            }
        }
    }

    fun delete(id: String): Boolean = synchronized(lock) { fileOf(id).delete() }

    /** The ids of the stored sessions, the most recently changed first. */
    fun list(): List<String> = synchronized(lock) {
        val files = directory.listFiles { f -> f.isFile && f.name.endsWith(".json") } ?: return emptyList()
        files.sortedByDescending { it.lastModified() }.map { it.name.removeSuffix(".json") }
    }

    companion object {
        val ID_PATTERN = Regex("[A-Za-z0-9][A-Za-z0-9_.-]{0,127}")
    }
}
