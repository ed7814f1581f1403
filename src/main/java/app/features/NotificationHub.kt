package app.features

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.agent.AgentRuntime
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The agent's ongoing status notification. Each watcher below records one reason to show it (a
 * run in progress, a question waiting, a background run being observed); the notification shows
 * while any reason holds and the app's screen is closed, and is cancelled otherwise.
 */
class NotificationHub(val runtime: AgentRuntime, val scope: CoroutineScope) {
    private val reasons = LinkedHashMap<String, String>()
    private var screenOpen = false

    private val manager: NotificationManager
        get() = runtime.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun setReason(key: String, text: String?) {
        synchronized(reasons) {
            if (text == null) reasons.remove(key) else reasons[key] = text
        }
        refresh()
    }

    fun setScreenOpen(open: Boolean) {
        synchronized(reasons) { screenOpen = open }
        refresh()
    }

    private fun refresh() {
        val text = synchronized(reasons) { if (screenOpen) null else reasons.values.lastOrNull() }
        runCatching {
            if (text == null) {
                manager.cancel(NOTIFICATION_ID)
            } else {
                if (Build.VERSION.SDK_INT >= 26) {
                    manager.createNotificationChannel(
                        NotificationChannel(CHANNEL, "Assistant status", NotificationManager.IMPORTANCE_LOW)
                    )
                }
                val builder = if (Build.VERSION.SDK_INT >= 26) {
                    android.app.Notification.Builder(runtime.application, CHANNEL)
                } else {
                    @Suppress("DEPRECATION") android.app.Notification.Builder(runtime.application)
                }
                manager.notify(
                    NOTIFICATION_ID,
                    builder.setSmallIcon(android.R.drawable.stat_notify_sync).setContentText(text)
                        .setOngoing(true).setOnlyAlertOnce(true).build()
                )
            }
        }
    }

    companion object {
        const val CHANNEL = "miri_status"
        const val NOTIFICATION_ID = 19795
    }
}

/** Follows the run coordinator: a run in progress is a reason to show the notification. */
class NotificationHubWorker(private val hub: NotificationHub, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hub.runtime.runCoordinator.state.collect { hub.setReason("run", if (it.running) "Working on your request" else null) }
    }
}

/** Follows the interaction: a waiting question is a reason to show the notification. */
class NotificationHubListener(private val hub: NotificationHub, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hub.runtime.interaction.active.collect { hub.setReason("question", if (it) "Waiting for your answer" else null) }
    }
}

/** Follows the observed background run: a run the voice let go of, followed by itself until it ends. */
class NotificationHubObserver(private val hub: NotificationHub, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val runs = hub.runtime.runObserver.coordinator
        runs.state.collect { hub.setReason("observed", if (it.running && runs.detachedFromVoice) "A task is running" else null) }
    }
}

/** Follows the app's screen: while it is open the notification is not needed. */
class NotificationHubMonitor(private val hub: NotificationHub, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hub.runtime.speakingFlag.collect { hub.setScreenOpen(it) }
    }
}
