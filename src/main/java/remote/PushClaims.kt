/*
 * The store of push claims (PushRequest as JSON under its push id, prefs "miri_push_claims"), read
 * and deleted by MainActivity.handleSendNow; fail and done end a claim with a notification in the
 * miri_push channel, posted under request.id.hashCode() like the claim's own notification.
 */
package remote

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json

class PushClaims(context: Context) {
    @JvmField val context: Context = context.applicationContext
    @JvmField val store: SharedPreferences = this.context.getSharedPreferences("miri_push_claims", 0)
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Keeps [request] under its id until SEND_NOW takes it. */
    fun put(request: PushRequest) {
        store.edit().putString(request.id, json.encodeToString(PushRequest.serializer(), request)).apply()
    }

    /** The claim could not be sent: tells the user why. */
    fun fail(request: PushRequest, reason: String) = notify(request, reason)

    /** The claim was sent: replaces its notification with [text]. */
    fun done(request: PushRequest, text: String) = notify(request, text)

    private fun notify(request: PushRequest, text: String) {
        val title = request.name ?: request.phone ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val n = NotificationCompat.Builder(context, "miri_push")
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        // Notifications may be off; the claim is ended either way.
        runCatching { context.getSystemService(NotificationManager::class.java).notify(request.id.hashCode(), n) }
    }
}
