package app.miri

import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.agent.AgentRuntime
import app.agent.RoutineStore
import app.agent2.AutomationTrigger
import app.agent2.MiriScheduledSend
import app.agent2.Routine
import app.agent2.RoutineRules
import app.miri.support.MiriCoordinator
import com.google.android.gms.internal.location.zzct
import com.google.android.gms.location.Geofence
import com.google.android.gms.tasks.OnCompleteListener
import app.talvalix.text.ConnectionInfo
import app.talvalix.text.ConnectionOptions
import app.talvalix.text.PlaceEventType
import app.voice.MiriActionRunner
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import java.io.File
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * The routine scheduler: keeps each saved routine's alarm in step with the store, hands due
 * routines to the routine worker and runs them there (AutomationRun: an agent turn, a reminder or a
 * scheduled send), then reports the result. A timed routine gets one alarm at its next firing,
 * delivered to the routine alarm receiver as `miri-routine:<id>`; car, charging and place routines
 * fire from their receivers through [fire].
 */
open class RoutineScheduler(
    @JvmField val graph: AgentRuntime,
    @JvmField val scope: CoroutineScope,
    @JvmField val application: AgentApplication,
) {
    /** The saved routines. */
    val routineStore: RoutineStore = RoutineStore(application)

    val store: RoutineStore get() = routineStore

    /** Held for a whole scheduled send, so two sends never run at once. */
    val dispatcher: Mutex = Mutex()

    /** The container's run lanes as the routine run waits on them. */
    val app: AutomationHost by lazy { AutomationHost(graph) }

    private val alarms: AlarmManager
        get() = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Whether this device lets the app schedule exact alarms. */
    fun exactTiming(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()

    fun canScheduleExactAlarms(): Boolean = exactTiming()

    /** The places manager: the geofencing client the place routines are watched with. */
    val places: MiriCoordinator by lazy { MiriCoordinator(application) }

    private val geofencing: zzct
        get() = (places.secondary as Lazy<*>).value as zzct

    /** Sets (or clears) the alarm of one saved or changed routine; a place routine gets its geofence. */
    fun schedule(routine: Routine) {
        if (routine.trigger.isPlace()) {
            registerGeofences()
            return
        }
        val at = if (routine.enabled) RoutineRules.nextFireTime(routine, System.currentTimeMillis(), ZoneId.systemDefault()) else null
        if (at == null) {
            cancel(routine.id)
            return
        }
        val intent = alarmIntent(routine.id, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        if (exactTiming()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent)
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent)
        }
    }

    fun scheduleRoutine(routine: Routine) = schedule(routine)

    /** Clears the alarm (and the geofence) of a deleted or disabled routine. */
    fun cancel(id: String) {
        geofencing.removeGeofences(listOf(id))
        clearAlarm(id)
    }

    private fun clearAlarm(id: String) {
        val intent = alarmIntent(id, PendingIntent.FLAG_NO_CREATE) ?: return
        alarms.cancel(intent)
        intent.cancel()
    }

    fun cancelRoutine(id: String) = cancel(id)

    fun cancelAlarm(id: String) = cancel(id)

    /** The saved routines in the scheduler's form. */
    fun routines(): List<Routine> = runCatching { routineStore.all() }.getOrDefault(emptyList()).map { it.toRoutine() }

    /** After boot or an update every enabled routine's alarm is set (true); false clears them all. */
    fun setAlarmsEnabled(enabled: Boolean) {
        for (routine in routines()) if (enabled && routine.enabled) schedule(routine) else clearAlarm(routine.id)
    }

    /** Brings every alarm in line with the store; with [force] each is cleared first. */
    fun sync(force: Boolean) {
        for (routine in routines()) {
            if (force || !routine.enabled) cancel(routine.id)
            if (routine.enabled) schedule(routine)
        }
    }

    /**
     * An event from a receiver (car link, charging, a geofence): each enabled routine with that
     * trigger goes to the routine worker; for a place event with [placeIds] (the geofences'
     * request ids, one per routine) only the routines named there.
     */
    fun fire(event: PlaceEventType, placeIds: Set<*>?) {
        for (routine in routines()) {
            if (!routine.enabled || routine.trigger.name != event.name) continue
            if (placeIds != null && event.isPlace() && routine.id !in placeIds) continue
            enqueueRoutineRun(routine.id)
        }
    }

    /** Hands a due routine to the routine worker; a firing still queued for it is kept, not doubled. */
    fun enqueueRoutineRun(routineId: String) {
        val request = OneTimeWorkRequest.Builder(dev.dalmedor.app.miri.MiriRoutineWorker::class.java)
            .setInputData(Data.Builder().putString("routine_id", routineId).build())
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(application)
            .enqueueUniqueWork("miri-routine-$routineId", ExistingWorkPolicy.KEEP, request)
    }

    /** Runs one due routine; a once-routine is deleted after it ran. */
    suspend fun runRoutine(routine: Routine) {
        if (!routine.enabled) return
        val done = Ref.BooleanRef()
        try {
            AutomationRun(routine, this, done).run()
        } finally {
            if (routine.once && done.element) {
                routineStore.delete(routine.id)
                cancel(routine.id)
            }
        }
    }

    /**
     * Sends a routine's approved message once. More than 5 minutes late it is not sent, and on a
     * locked phone the user is told instead; otherwise it goes through the action runner. The
     * notice tells what happened: the message that was not sent, or the runner's summary of the send.
     */
    suspend fun attemptSend(routine: Routine, send: MiriScheduledSend, sendFailures: Int) {
        val due = routine.dueAt
        if (due != null && System.currentTimeMillis() - due > 5 * 60_000L) {
            reportAutomationResult(routine, null, "${application.getString(R.string.message_bubble_error_text)}\n${send.name}: ${send.message}")
            return
        }
        val keyguard = application.getSystemService(KeyguardManager::class.java)
        if (keyguard != null && keyguard.isKeyguardLocked) {
            reportAutomationResult(routine, "${send.name}: ${send.message}", null)
            return
        }
        val result = Ref.ObjectRef<Any?>()
        ModelDownloader(result, this, routine, sendFailures, send, File(application.filesDir, "routines")).run()
        reportAutomationResult(routine, (result.element as? app.talvalix.text.WebTaskResult)?.let { it.reason.ifBlank { it.text } }, null)
    }

    /** Posts the result of a run (its answer, or the error) in `miri_routines`; a tap opens the app. */
    suspend fun reportAutomationResult(routine: Routine, answer: String?, error: String?) {
        val text = (error ?: answer)?.trim().orEmpty()
        if (text.isEmpty()) return
        val manager = application.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel("miri_routines", application.getString(R.string.miri_routine_channel), NotificationManager.IMPORTANCE_DEFAULT),
        )
        val open = PendingIntent.getActivity(
            application, routine.id.hashCode(),
            Intent(application, MainActivity::class.java).putExtra("OPEN_ROUTINE", routine.id),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        val notification = NotificationCompat.Builder(application, "miri_routines")
            .setSmallIcon(R.drawable.ic_main_notification)
            .setContentTitle(routine.name)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        manager.notify(routine.id.hashCode(), notification)
        if (routine.speak && error == null) runCatching { app.speak(text) }
    }

    /** The chat the routine turns go to: the open one, or a new one. */
    suspend fun getOrCreateSession(): String = app.sessionId()

    companion object {
        /** How long a stay at a place lasts before a "stayed" routine fires (a short stay, not passing by). */
        const val STAY_MILLIS = 5 * 60_000

        /** The static form the send's continuation (ProcessContinuation) calls. */
        @JvmStatic
        suspend fun attemptSend(host: RoutineScheduler, routine: Routine?, send: MiriScheduledSend?, sendFailures: Int) =
            host.attemptSend(routine!!, send!!, sendFailures)
    }

    /**
     * Watches the places of all enabled place routines: one geofence a routine (its id is the
     * request id), arrived = enter, left = exit, stayed = a dwell of [STAY_MILLIS], radius at least
     * 100 m. The earlier set is removed first, then the new one is added (GeofenceRegisterListener).
     */
    private fun registerGeofences() {
        val watched = routines().filter { it.enabled && it.trigger.isPlace() && it.latitude != null && it.longitude != null }
        val intent = geofenceIntent()
        if (watched.isEmpty()) {
            geofencing.removeGeofences(intent)
            return
        }
        val fences = watched.map {
            Geofence.Builder()
                .setRequestId(it.id)
                .setCircularRegion(it.latitude!!, it.longitude!!, maxOf(it.radiusMeters ?: 150, 100).toFloat())
                .setTransitionTypes(
                    when (it.trigger) {
                        AutomationTrigger.ARRIVED -> Geofence.GEOFENCE_TRANSITION_ENTER
                        AutomationTrigger.LEFT -> Geofence.GEOFENCE_TRANSITION_EXIT
                        else -> Geofence.GEOFENCE_TRANSITION_DWELL
                    },
                )
                .setLoiteringDelay(STAY_MILLIS)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build()
        }
        val request = t3.j_2(fences, 0)
        @Suppress("UNCHECKED_CAST")
        val register = GeofenceRegisterListener(places, request, intent, ArrayList(watched.map { it.id }), PlaceGeofenceListener.ROUTINES)
            as OnCompleteListener<Void>
        geofencing.removeGeofences(intent).addOnCompleteListener(register)
    }

    /** The geofence events' way to the geofence receiver (mutable: Play services adds the extras). */
    private fun geofenceIntent(): PendingIntent {
        val intent = Intent().setClassName(application, "dev.dalmedor.app.miri.MiriGeofenceReceiver")
        return PendingIntent.getBroadcast(application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    private fun alarmIntent(id: String, flag: Int): PendingIntent? {
        val intent = Intent()
            .setClassName(application, "dev.dalmedor.app.miri.MiriRoutineAlarmReceiver")
            .setData(Uri.fromParts("miri-routine", id, null))
        return PendingIntent.getBroadcast(application, 0, intent, flag or PendingIntent.FLAG_IMMUTABLE)
    }
}

/** The one place where the stored routine form meets the scheduler's. */
fun ConnectionInfo.toRoutine(): Routine = Routine(
    id, name, AutomationTrigger.valueOf(trigger.name), instruction, at, daysOfWeek, lat, lon, radiusMeters,
    placeLabel, placeAddress, once, eventAt, speak, remind,
    sends?.let { MiriScheduledSend(it.app, it.name, it.phone, it.message) }, enabled, lastRunAt,
)

/** The stored routine's run time, in the argument order the routine run uses. */
fun RoutineStore.setLastRun(at: Long, id: String) = setLastRun(id, at)

internal val AgentRuntime.sessionOwner: MiriActionRunner
    get() = (this as app.tasks.AgentRuntime).interactionController

internal suspend fun MiriActionRunner.download(id: String, occurrence: Int, send: MiriScheduledSend, workspace: File) =
    scheduleSend(id, occurrence, ConnectionOptions(send.app, send.name, send.phone, send.message), workspace)
