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
import app.tasks.AgentServiceStopJob
import app.tasks.ServiceStartupLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AgentService : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var stateJob: Job? = null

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
        // Restarted by the system after a kill, it comes back with the ongoing notification.
        return START_STICKY
    }

    override fun onDestroy() {
        stateJob?.cancel()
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

    /** Replaces the ongoing notification's text (used by the state collector). */
    fun updateNotification(text: String?) {
        getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification(text))
    }

    companion object {
        const val CHANNEL = "miri_agent"
        const val NOTIFICATION_ID = 101
        const val ACTION_STOP = "dev.dalmedor.app.action.STOP_AGENT"
    }
}
