/*
 * Downloads a feed body as text with an HTTP GET, returning null instead of throwing on any
 * failure.
 */
package app.voice

import android.util.Log
import java.net.HttpURLConnection
import java.net.URL

internal class NewsFeedFetcher {
    suspend operator fun invoke(feedUrl: String): String? {
        return runCatching {
            val url = URL(feedUrl)
            val connection = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                // Connect and each read wait at most 2.5 s, but a slow, steady body can take
                // longer in total.
                connectTimeout = 2_500
                readTimeout = 2_500
                instanceFollowRedirects = true
                setRequestProperty("User-Agent", "Mozilla/5.0 (Linux; Android 15) Miri/1.0")
            }
            try {
                // Any status outside 2xx is logged and gives null without reading the body.
                if (connection.responseCode !in 200..299) {
                    Log.w("MiriCarBriefing", "news rss http ${connection.responseCode}")
                    return@runCatching null
                }
                // The whole body is read into memory as UTF-8 text.
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                // Runs on both the success path and the early-null path, so the connection is
                // always released.
                connection.disconnect()
            }
        }.getOrElse { error ->
            Log.w("MiriCarBriefing", "news rss fetch skipped: ${error.javaClass.simpleName}")
            // A bad URL, a timeout or an I/O error is logged by class name only and gives null.
            null
        }
    }
}
