/*
 * Waits briefly for an answer and, if none appears, posts a high-priority notification that opens
 * the given intent.
 */
package app.tasks

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import app.agent.MainViewModel

private suspend fun CoroutineScope.reminderNotificationJob(
    appContext: Application,
    intent: Intent,
    viewModel: MainViewModel
) {
    // No reminder when the answer shows up within 1.5 seconds
    val answer = withTimeoutOrNull(1_500L) {
        viewModel.container.answerState.first { state -> state.answerText != null }
    }
    // Only a timeout yields null, so an answer arriving within 1,500 ms, or already present, ends
    // the job without a notification.
    if (answer != null) return
    val granted = ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
    // When the notification permission is denied, the job ends without posting.
    if (!granted) return
    // This code keys both the pending intent and the notification id, so a later reminder replaces
    // an earlier one instead of stacking.
    val requestCode = 105
    // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with this code with
    // the new intent's extras. FLAG_IMMUTABLE stops later senders from altering them.
    val pendingIntent = PendingIntent.getActivity(appContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val notificationManager = appContext.getSystemService(NotificationManager::class.java)
    val notification = NotificationCompat.Builder(appContext, "miri_answers").apply {
        setSmallIcon(2131230743)
        setContentTitle(appContext.getString(2131755646))
        setContentText(appContext.getString(2131756197))
        setContentIntent(pendingIntent)
        setAutoCancel(true)
        // Tapping removes it through auto-cancel; otherwise it is withdrawn after 300,000 ms, five
        // minutes.
        setTimeoutAfter(300_000L)
        setPriority(NotificationCompat.PRIORITY_HIGH)
        setCategory("status")
    }.build()
    notificationManager.notify(requestCode, notification)
}
