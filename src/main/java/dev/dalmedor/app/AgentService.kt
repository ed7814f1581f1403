/*
 * The agent foreground service. Started by MainActivity.startAgentService (voice starts), the watch
 * handler and the run coordinator when a run or a voice conversation has to outlive the UI. It goes
 * foreground at once with an ongoing notification that opens MainActivity, follows the agent's run
 * and phase state (ServiceStartupLambda) while it lives, and on destroy deactivates the agent
 * (AgentServiceStopJob).
 */
package dev.dalmedor.app

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import app.agent.AgentRuntime
import app.agent2.RunState
import app.agent2.VoiceState
import app.agent3.Browsing
import app.agent3.TransformFunction
import app.tasks.AgentServiceStopJob
import app.tasks.ServiceStartupLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AgentService : Service() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var stateJob: Job? = null

    /** Keeps the device awake while the run or the voice conversation on the phone is busy. */
    val keepAwake = WakeHolder(this, ":Conversation")

    /** Keeps the device awake while a remote voice conversation is busy. */
    val watchAwake = WakeHolder(this, ":RemoteConversation")

    /** The thread whose answer is surfaced once the run no longer continues it. */
    val pendingAnswer = PendingAnswer()

    /** The id of the latest start; the idle stop (StopServiceJob) ends the service only for it. */
    @Volatile var lastStartId: Int = 0

    /** Set by the idle stop just before it stops the service; isStopping reads the same flag. */
    @Volatile var stopRequested: Boolean = false
    var isStopping: Boolean
        get() = stopRequested
        set(value) { stopRequested = value }

    /** The app's container: agent, voice and run coordinator live there, not in the service. */
    fun component(): AgentRuntime = (application as AgentApplication).graph()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val nm = getSystemService(NotificationManager::class.java)
        // The channel must exist before startForeground, or the notification is not shown.
        nm?.createNotificationChannel(NotificationChannel(CHANNEL, "Miri", NotificationManager.IMPORTANCE_LOW))
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                startForeground(NOTIFICATION_ID, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE)
            } else {
                startForeground(NOTIFICATION_ID, buildNotification())
            }
        } catch (e: Exception) {
            // Without the foreground state the service may not keep running; it stops instead.
            Log.w("AgentService", "could not go foreground: ${e.javaClass.simpleName}")
            stopSelf()
            return
        }
        stateJob = scope.launch { ServiceStartupLambda(this@AgentService).invoke() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lastStartId = startId
        if (intent?.action == ACTION_STOP) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        when (intent?.action) {
            // The hand-over card was tapped: it counts as seen and is not posted again.
            ACTION_BROWSER_SEEN -> component().browser.update(TransformFunction(3) as (Browsing) -> Browsing)
            // The user hands the browser back: Miri controls it again.
            ACTION_BROWSER_RECLAIM -> component().browser.update(TransformFunction(0) as (Browsing) -> Browsing)
        }
        // Restarted by the system after a kill, it comes back with the ongoing notification.
        return START_STICKY
    }

    override fun onDestroy() {
        stateJob?.cancel()
        keepAwake.release()
        watchAwake.release()
        // The agent is deactivated on the app's scope, so it completes after this scope is gone.
        val job = AgentServiceStopJob(this)
        component().scope.launch { job.invoke(this) }
        scope.cancel()
        super.onDestroy()
    }

    fun buildNotification(text: String? = null): android.app.Notification {
        val open = PendingIntent.getActivity(
            this, 0,
            Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val stop = PendingIntent.getService(
            this, 1, Intent(this, AgentService::class.java).setAction(ACTION_STOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setContentTitle("Miri")
            .setContentText(text ?: "Miri is working")
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContentIntent(open)
            .addAction(0, getString(android.R.string.cancel), stop)
            .build()
    }

    /**
     * The ongoing notification for a run, a voice conversation and the browser: the browser's open
     * question first, then the voice conversation, then the run's status, then the browsing task;
     * when all are idle, the default text.
     */
    fun buildNotification(run: RunState, voice: VoiceState, browsing: Browsing): android.app.Notification =
        buildNotification(
            when {
                !browsing.question.isNullOrEmpty() -> browsing.question
                voice.isBusy() -> voice.message
                run.isBusy() -> run.status
                browsing.running -> browsing.task ?: browsing.url
                else -> null
            }
        )

    /**
     * The service action for a notification, under its request code: 1 stops the service, 3 marks the
     * browser's hand-over card seen, 4 hands the browser back to Miri.
     */
    fun actionIntent(code: Int): PendingIntent {
        val action = when (code) {
            1 -> ACTION_STOP
            3 -> ACTION_BROWSER_SEEN
            4 -> ACTION_BROWSER_RECLAIM
            else -> throw IllegalArgumentException("No service action $code")
        }
        return PendingIntent.getService(
            this, code, Intent(this, AgentService::class.java).setAction(action),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /** Replaces the ongoing notification's text (used by the state collector). */
    fun updateNotification(text: String?) {
        getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification(text))
    }

    companion object {
        const val CHANNEL = "miri_agent"
        const val NOTIFICATION_ID = 101
        const val ACTION_STOP = "dev.dalmedor.app.action.STOP_AGENT"
        const val ACTION_BROWSER_SEEN = "dev.dalmedor.app.action.BROWSER_SEEN"
        const val ACTION_BROWSER_RECLAIM = "dev.dalmedor.app.action.BROWSER_RECLAIM"
    }
}
