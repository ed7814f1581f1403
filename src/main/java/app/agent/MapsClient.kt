package app.agent

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The maps routing client behind miri_drive_time. It posts the drive request (destination, up to
 * three stops, from or the phone's origin as latitude and longitude, the answer's language) as JSON
 * to the routing service's "route" path and answers the service's JSON object: "status" ("ok" or
 * an error word), "summary" (a sentence in the asked language) and, when ok, "data" (minutes,
 * kilometres, the added minutes of each stop, the branch a nearest: place resolved to).
 *
 * The service's address is a setting: the "maps_url" entry of the "ui" preferences, else the
 * system property "app.maps.url". Without one every call fails, and the tool says drive times
 * cannot be worked out.
 */
class MapsClient(private val baseUrl: () -> String?) {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    suspend operator fun invoke(request: JsonObject): JsonObject {
        val base = baseUrl()?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("No maps service is set")
        val url = base.trimEnd('/') + "/route"
        val call = client.newCall(
            Request.Builder()
                .url(url)
                .post(request.toString().toRequestBody(JSON))
                .build()
        )
        val response = suspendCancellableCoroutine<Response> { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
                override fun onResponse(call: Call, response: Response) = cont.resume(response)
            })
        }
        return response.use {
            val body = it.body.string()
            if (!it.isSuccessful) throw IOException("The maps service answered HTTP ${it.code}")
            Json.parseToJsonElement(body).jsonObject
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()

        /** The client with its address read from the app's settings at each call. */
        fun fromSettings(context: android.content.Context): MapsClient = MapsClient {
            context.getSharedPreferences("ui", 0).getString("maps_url", null)
                ?: System.getProperty("app.maps.url")
        }
    }
}
