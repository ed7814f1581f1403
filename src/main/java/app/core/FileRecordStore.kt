package app.core

import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Text records kept as one file each in [directory], named after their key. When a record is
 * overwritten, up to [keepVersions] earlier versions stay beside it as "<name>.1", "<name>.2", ...
 * (the newest first). Writes go through a temporary file, so a reader never sees half a record.
 */
class FileRecordStore(val directory: File, val keepVersions: Int) {
    private val lock = Any()

    private fun fileOf(key: String): File = File(directory, URLEncoder.encode(key, "UTF-8") + SUFFIX)

    fun get(key: String): String? = synchronized(lock) {
        val file = fileOf(key)
        if (file.isFile) file.readText() else null
    }

    fun put(key: String, text: String) = synchronized(lock) {
        if (!directory.isDirectory && !directory.mkdirs() && !directory.isDirectory) {
            throw IllegalStateException("Could not create $directory")
        }
        val file = fileOf(key)
        if (file.isFile && keepVersions > 0) {
            for (version in keepVersions downTo 1) {
                val older = File(file.path + "." + version)
                val newer = if (version == 1) file else File(file.path + "." + (version - 1))
                if (newer.isFile) {
                    older.delete()
                    newer.copyTo(older, overwrite = true)
                }
            }
        }
        val temp = File(directory, file.name + ".tmp")
        temp.writeText(text)
        if (!temp.renameTo(file)) {
            file.delete()
            if (!temp.renameTo(file)) {
                temp.delete()
                throw IllegalStateException("Could not write $file")
            }
        }
    }

    /** Earlier versions of the record, newest first. */
    fun history(key: String): List<String> = synchronized(lock) {
        val file = fileOf(key)
        (1..keepVersions).map { File(file.path + "." + it) }.filter { it.isFile }.map { it.readText() }
    }

    fun delete(key: String): Boolean = synchronized(lock) {
        val file = fileOf(key)
        for (version in 1..keepVersions) {
            File(file.path + "." + version).delete()
        }
        file.delete()
    }

    fun keys(): List<String> = synchronized(lock) {
        val names = directory.list() ?: return emptyList()
        names.filter { it.endsWith(SUFFIX) }
            .map { URLDecoder.decode(it.removeSuffix(SUFFIX), "UTF-8") }
            .sorted()
    }

    /** Every record, key to text, in key order. */
    fun snapshot(): Map<String, String> = synchronized(lock) {
        val result = LinkedHashMap<String, String>()
        for (key in keys()) {
            get(key)?.let { result[key] = it }
        }
        result
    }

    companion object {
        private const val SUFFIX = ".rec"
    }
}
