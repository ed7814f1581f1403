package util

import android.content.Context
import java.io.File

/** The chat screen's temporary files in the app's cache. */
object CacheUtils {
    /**
     * Deletes the chat screen's temporary files: the partial copies of files being attached
     * ("attachments") and the photos taken to attach ("camera"). The folders themselves stay.
     */
    @JvmStatic
    fun clearTempFiles(context: Context) {
        for (name in listOf("attachments", "camera")) {
            File(context.cacheDir, name).listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
