/*
 * Surfaces the answer of a run that finished while nobody saw it: the agent service's state
 * collector (input.VoiceEventHandler, kind 2) launches it once a run has let go of its chat thread
 * with no busy voice, no error and the app not launching. It posts a high-priority notice in the
 * "miri_answers" channel; a tap opens that chat. Nothing is posted without the notification
 * permission.
 */
package app.agent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dev.dalmedor.app.AgentService
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R

class AnswerNotifier(private val service: AgentService, private val finished: FinishedEvent) {
    fun send() {
        if (ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) return
        val manager = service.getSystemService(NotificationManager::class.java) ?: return
        // The channel must exist before the post; re-creating it keeps what the user set.
        manager.createNotificationChannel(
            NotificationChannel("miri_answers", service.getString(R.string.miri_answers_channel), NotificationManager.IMPORTANCE_HIGH),
        )
        // A blank title or the default "New chat" falls back to the untitled string.
        val title = service.component().chatStore.find(finished.chat)?.title
            ?.takeUnless { it.isBlank() || it == "New chat" }
            ?: service.getString(R.string.chat_untitled)
        // MainActivity.handleOpenChat selects the chat from this extra. The code 105 keys both the
        // pending intent and the notice, so a later answer replaces the earlier one and its chat.
        val open = PendingIntent.getActivity(
            service,
            105,
            Intent(service, MainActivity::class.java)
                .putExtra("dominapp.number.next.OPEN_CHAT", finished.chat)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(service, "miri_answers")
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(service.getString(R.string.miri_answer_ready))
            .setContentIntent(open)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        manager.notify(105, notification)
    }
}
