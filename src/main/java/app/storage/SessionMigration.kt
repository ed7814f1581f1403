package app.storage

import android.content.Context
import java.io.File

/**
 * Moves files that older builds kept elsewhere into the data directory. An item already present at
 * the new place is kept and the old copy is left alone, so running a migration twice changes
 * nothing.
 */
object SessionMigration {
    /** The folders older builds kept directly in filesDir. */
    private val LEGACY_ITEMS = listOf("knowledge", "web-traces", "app-routes", "workflows", "context.properties")

    @JvmStatic
    fun migrateLegacyFiles(dataDir: File, context: Context) {
        val oldRoot = context.filesDir
        if (oldRoot.canonicalFile == dataDir.canonicalFile) {
            return
        }
        for (name in LEGACY_ITEMS) {
            val old = File(oldRoot, name)
            val target = File(dataDir, name)
            if (old.exists() && !target.exists()) {
                move(old, target)
            }
        }
    }

    /** Moves each session file of [legacyDir] into the data directory's "sessions" folder; an empty legacy folder is removed. */
    @JvmStatic
    fun migrateSessions(dataDir: File, legacyDir: File, context: Context) {
        val target = File(dataDir, "sessions")
        if (!legacyDir.isDirectory || legacyDir.canonicalFile == target.canonicalFile) {
            return
        }
        val files = legacyDir.listFiles() ?: return
        for (file in files) {
            val moved = File(target, file.name)
            if (!moved.exists()) {
                move(file, moved)
            }
        }
        if (legacyDir.list()?.isEmpty() == true) {
            legacyDir.delete()
        }
    }

    private fun move(from: File, to: File) {
        to.parentFile?.mkdirs()
        if (!from.renameTo(to)) {
            if (!from.copyRecursively(to, overwrite = false)) {
                throw IllegalStateException("Could not move $from")
            }
            from.deleteRecursively()
        }
    }
}
