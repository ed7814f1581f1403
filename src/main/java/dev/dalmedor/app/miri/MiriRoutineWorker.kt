/*
 * Runs one scheduled routine as WorkManager work and then arms its next alarm. doWork takes the
 * routine id from the input data, loads the routine from the scheduler's store and runs it.
 * Afterwards it reads the store a second time, because the routine may have been removed while it
 * ran. getForegroundInfo supplies the notification shown when the work runs in the foreground.
 */
package dev.dalmedor.app.miri

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.R

class MiriRoutineWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A missing id fails the work, while an id whose routine is gone ends in success with
        // nothing run, scheduled or cancelled.
        val routineId = inputData.getString("routine_id") ?: return Result.failure()
        val scheduler = (applicationContext as AgentApplication).graph.routines
        val routine = scheduler.routineStore.findRoutine(routineId) ?: return Result.success()
        try {
            scheduler.runRoutine(routine)
        } finally {
            // Reschedule the routine if it still exists, otherwise drop its alarm.
            val current = scheduler.routineStore.findRoutine(routineId)
            // Being in finally, this also runs when runRoutine throws, so the alarm chain
            // continues after a failed run; the exception still leaves doWork afterwards.
            if (current != null) scheduler.scheduleRoutine(current) else scheduler.cancelAlarm(routineId)
        }
        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val context = applicationContext
        val manager = context.getSystemService(NotificationManager::class.java)
        val name = context.getString(R.string.miri_routine_channel)
        // Creating a channel that already exists does nothing more than update its name, so this
        // is repeated on every call.
        manager.createNotificationChannel(
            NotificationChannel(
                "miri_routines",
                name,
                NotificationManager.IMPORTANCE_DEFAULT,
            ),
        )
        val notification = NotificationCompat.Builder(context, "miri_routines").apply {
            setSmallIcon(R.drawable.ic_main_notification)
            setContentTitle(context.getString(R.string.miri_routine_notification))
            setSilent(true)
        }.build()
        // The third argument, 0, sets no foreground service type.
        return ForegroundInfo(19794, notification, 0)
    }
}
