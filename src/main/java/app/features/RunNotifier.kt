package app.features

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.agent.AgentRuntime
import app.core.RunCoordinator
import dev.dalmedor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * Shows the progress of the current run while the app's screen is closed: the coordinator's
 * progress callback updates the text, the end of the run or an open screen removes it.
 */
class RunNotifier(val runtime: AgentRuntime, val scope: CoroutineScope) {
    val progress = MutableStateFlow<String?>(null)

    private val manager: NotificationManager
        get() = runtime.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun show(text: String?, screenOpen: Boolean) {
        runCatching {
            if (text.isNullOrBlank() || screenOpen) {
                manager.cancel(NOTIFICATION_ID)
                return
            }
            val builder = if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL, "Task progress", NotificationManager.IMPORTANCE_LOW)
                )
                android.app.Notification.Builder(runtime.application, CHANNEL)
            } else {
                @Suppress("DEPRECATION") android.app.Notification.Builder(runtime.application)
            }
            manager.notify(
                NOTIFICATION_ID,
                builder.setSmallIcon(android.R.drawable.stat_notify_sync).setContentText(text.take(200))
                    .setOngoing(true).setOnlyAlertOnce(true).setProgress(0, 0, true).build()
            )
        }
    }

    companion object {
        const val CHANNEL = "miri_progress"
        const val NOTIFICATION_ID = 19796
    }
}

/** The coordinator's progress callback: what the running run is doing, in words. */
class RunNotifierHook(private val notifier: RunNotifier) : (Any?) -> Unit {
    override fun invoke(progress: Any?) {
        val run = progress as? RunCoordinator.RunState
        notifier.progress.value = run?.takeIf { it.running }?.let { it.activity ?: notifier.runtime.getString(R.string.miri_processing) }
    }
}

/** Redraws the notification on each progress step. */
class RunNotifierWorker(private val notifier: RunNotifier, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notifier.progress.collect { notifier.show(it, notifier.runtime.speakingFlag.value) }
    }
}

/** Clears the progress when the coordinator's run has ended. */
class RunNotifierObserver(private val notifier: RunNotifier, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notifier.runtime.runCoordinator.state.collect { if (!it.running) notifier.progress.value = null }
    }
}

/** Hides the notification while the app's screen is open and brings it back when it closes. */
class RunNotifierListener(private val notifier: RunNotifier, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notifier.runtime.speakingFlag.collect { notifier.show(notifier.progress.value, it) }
    }
}
