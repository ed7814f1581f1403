/*
 * Hands the "action" string from its input data to the WhatsApp session's action handler in the
 * app graph and turns the outcome into a WorkManager result. getForegroundInfo supplies the
 * notification that WorkManager shows when the work runs in the foreground. It creates the
 * high-importance alerts channel before building that notification.
 */
package dev.dalmedor.app.whatsapp

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.R
import java.util.concurrent.CancellationException

/**
 * Runs one encoded WhatsApp action taken from its input data; a failed run
 * is retried while fewer than three attempts have been made.
 */
class WhatsAppActionWorker(
  context: Context,
  params: WorkerParameters,
) : CoroutineWorker(context, params) {

  /** Makes sure the alerts channel exists and builds the foreground notification. */
  override suspend fun getForegroundInfo(): ForegroundInfo {
    val ctx = applicationContext
    val nm = ctx.getSystemService(NotificationManager::class.java)
    // Creating a channel that already exists updates only its name and description, so this can
    // run on every call.
    nm.createNotificationChannel(
      NotificationChannel(
        "miri_whatsapp_alerts",
        ctx.getString(R.string.whatsapp_undo_channel_name),
        NotificationManager.IMPORTANCE_HIGH,
      ).apply { description = ctx.getString(R.string.whatsapp_undo_channel_description) },
    )
    // Removes the old actions channel if it still exists.
    if (nm.getNotificationChannel("miri_whatsapp_actions") != null) {
      nm.deleteNotificationChannel("miri_whatsapp_actions")
    }
    val notification =
      NotificationCompat.Builder(ctx, "miri_whatsapp_alerts")
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(ctx.getString(R.string.whatsapp_bootstrap_foreground))
        .setSilent(true)
        .build()
    // The last argument, 0, sets no foreground service type.
    return ForegroundInfo(
      22338,
      notification,
      0,
    )
  }

  override suspend fun doWork(): Result {
    // With no encoded action there is nothing to retry, so the work fails at once.
    val encoded = inputData.getString("action") ?: return Result.failure()
    val graph = (applicationContext as AgentApplication).graph
    // A CancellationException is rethrown below, so a stop is not logged or counted as a retry.
    return try {
      val outcome = graph.whatsappSession.actions.handle(encoded)
      Log.i("MiriWhatsApp", "action handled: ${outcome::class.java.simpleName}")
      Result.success()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Log.w("MiriWhatsApp", "action not handled: ${e::class.java.simpleName}")
      // runAttemptCount counts earlier runs and starts at 0, so a run at count 0, 1 or 2 asks for
      // a retry, and the run at count 3 fails for good.
      if (runAttemptCount < 3) Result.retry() else Result.failure()
    }
  }
}
