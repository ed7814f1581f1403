package app.miri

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

/** The read-only client for Open-Meteo. */
class WeatherClient {
    /** The Open-Meteo API key; empty when there is none. */
    private val apiKey: String = ""

    /** The HTTP client, with connect and read timeouts. */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /** The last answers received, each kept for ten minutes; guarded by its own lock. */
    private val cache: MutableMap<String, TimestampedText> = BoundedLruMap(16, 0.75f, true)

    /**
     * The forecast the voice reads aloud: GET [query] under v1, with the body as
     * plain text. The base URL follows the key: with one, calls go to the customer
     * endpoint and the key is appended as the apikey parameter.
     */
    suspend fun fetchForecast(query: String): String {
        val now = System.currentTimeMillis()
        // An entry is stale once now reaches its expiry; the lookup holds the cache lock, the
        // comparison does not.
        synchronized(cache) { cache[query] }?.takeIf { it.expiresAtMillis > now }?.let { return it.text }
        val base = if (apiKey.isBlank()) "https://api.open-meteo.com/v1/"
            else "https://customer-api.open-meteo.com/v1/"
        // With a key, it is appended to the query; without one, the query is used as it came.
        val url = if (apiKey.isBlank()) base + query else "$base$query&apikey=$apiKey"
        val response = try {
            val call = client.newCall(Request.Builder().url(url).build())
            // The call is cancelled if the coroutine is cancelled while waiting.
            suspendCancellableCoroutine<Response> { cont ->
                cont.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        cont.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        cont.resume(response)
                    }
                })
            }
        } catch (e: IOException) {
            // Network failures become one readable message; the IOException is kept as the cause.
            throw IllegalStateException(
                "Could not reach the weather service. Check the connection and try again",
                e,
            )
        }
        return response.use {
            // The body is read before the status check so a 400 can return it; a missing body
            // reads as empty.
            val body = it.body?.string().orEmpty()
            when {
                // Only successful answers are cached: an error must be retried.
                it.isSuccessful -> synchronized(cache) {
                    // Expiry counts from before the call: 600_000 ms is ten minutes after the
                    // request started.
                    cache[query] = TimestampedText(body, now + 600_000L)
                }
                // A 400 answer's body is returned as it is.

                it.code == 400 -> Unit

                // 429 is treated as a temporary overload, with its own message.
                it.code == 429 -> throw IllegalStateException(
                    "The weather service is busy. Try again in a minute",
                )

                else -> throw IllegalStateException(
                    "The weather service answered HTTP ${it.code}",
                )
            }
            body
        }
    }
}
