/*
 * Posts a titled notification in the task-updates channel for a result the user should see while
 * the app's screen is closed; a tap opens the app. Nothing is posted while the screen is open or
 * without the notification permission.
 */
package app.tasks

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R

class TitleNotificationJob(private val runtime: AgentRuntime) : suspend (String, String) -> Unit {
    override suspend fun invoke(title: String, text: String) {
        val app = runtime.application
        if (runtime.isMiriScreenOpen.value == true) return
        if (ContextCompat.checkSelfPermission(app, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) return
        val manager = app.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel("miri_task_updates", app.getString(R.string.miri_task_channel), NotificationManager.IMPORTANCE_HIGH),
        )
        val open = PendingIntent.getActivity(
            app, 19797,
            Intent(app, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(app, "miri_task_updates")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(19797, notification)
    }
}
