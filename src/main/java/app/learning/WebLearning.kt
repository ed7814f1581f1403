package app.learning

import app.core.FileRecordStore
import java.net.URI
import java.util.Locale

/**
 * What the assistant learned from working web sites: for each site, the trace of steps that last
 * worked there. Nothing is recorded while learning is turned off ([enabled]).
 */
class WebLearning(val traces: FileRecordStore, private val enabled: () -> Boolean) {

    /** The site key of a URL or host name: its host in lower case, without "www.". */
    fun siteOf(urlOrHost: String): String {
        val text = urlOrHost.trim()
        val host = runCatching { URI(if ("://" in text) text else "https://$text").host }.getOrNull() ?: text
        return host.lowercase(Locale.ROOT).removePrefix("www.")
    }

    /** Keeps the trace for the site; false when learning is off or the site is unknown. */
    fun record(urlOrHost: String, trace: String): Boolean {
        if (!enabled()) {
            return false
        }
        val site = siteOf(urlOrHost)
        if (site.isEmpty() || trace.isBlank()) {
            return false
        }
        traces.put(site, trace)
        return true
    }

    fun traceFor(urlOrHost: String): String? = traces.get(siteOf(urlOrHost))

    fun sites(): List<String> = traces.keys()

    fun forget(urlOrHost: String): Boolean = traces.delete(siteOf(urlOrHost))
}
