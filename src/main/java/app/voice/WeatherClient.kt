/*
 * Fetches weather data for a query string over OkHttp and caches each successful body for ten
 * minutes per query.
 */
package app.voice

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class WeatherClient {

    private val apiKey = ""

    private val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()

    // Open-Meteo responses, keyed by the request path and query
    private val forecastCache = LinkedHashMap<String, TimestampedEntry>(16, .75f, true)

    suspend fun fetchForecast(query: String): String {
        val now = System.currentTimeMillis()
        val cachedForecast = synchronized(forecastCache) { forecastCache[query] }
        // timestampMillis holds an expiry time. An entry stored at time t is returned until t +
        // 600000 ms, and after that the service is called again.
        if (cachedForecast != null && cachedForecast.timestampMillis > now) return cachedForecast.key
        val url = if (apiKey.isBlank()) "https://api.open-meteo.com/v1/" + query else
            "https://customer-api.open-meteo.com/v1/" + query + "&apikey=" + apiKey
        val response = try {
            val call = client.newCall(Request.Builder().url(url).build())
            // Bridges the asynchronous OkHttp callback to suspension; cancelling the coroutine
            // cancels the HTTP call.
            suspendCancellableCoroutine<Response> { cont ->
                cont.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                    override fun onResponse(call: Call, response: Response) = cont.resume(response)
                })
            }
        } catch (e: IOException) {
            // A network failure surfaces as an IllegalStateException carrying a user-facing
            // message.
            throw IllegalStateException("Could not reach the weather service. Check the connection and try again", e)
        }
        return response.use {
            val text = it.body?.string().orEmpty()
            // Only successful bodies are cached. A 429 or any other non-400 status throws, and use
            // closes the response in every case.
            when {
                it.isSuccessful -> synchronized(forecastCache) { forecastCache[query] = TimestampedEntry(text, now + CACHE_MILLIS) }
                it.code == 429 -> throw IllegalStateException("The weather service is busy. Try again in a minute")
                it.code != 400 -> throw IllegalStateException("The weather service answered HTTP ${it.code}")
            } // a 400 body is handed back to the caller without caching
            text
        }
    }

    companion object {
        private const val CACHE_MILLIS = 600_000L // ten minutes
    }
}
