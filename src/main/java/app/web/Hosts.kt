package app.web

import java.net.URI
import java.util.Locale

/** The lower-case host of an address, https assumed when it has no scheme; null without one. */
fun hostOf(url: String?): String? {
    if (url == null) return null
    val host = runCatching { URI(if (!url.contains("://")) "https://$url" else url).host }.getOrNull() ?: return null
    return host.lowercase(Locale.ROOT)
}
