package app.voice

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.agent.AgentRuntime
import app.agent.RoutineStore
import app.features.Routines
import app.talvalix.text.ConnectionInfo
import app.talvalix.text.PlaceEventType
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.miri.MiriRoutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * The routine scheduler under the name the Java callers use: the container's routines provider
 * builds this class, so AgentRuntime.routines() and getRoutineScheduler() answer the same object.
 * The routine alarm receiver and worker reach it through the names below.
 */
open class RoutineScheduler(runtime: AgentRuntime, scope: CoroutineScope, application: AgentApplication) :
    Routines(runtime, scope, application) {

    /** The saved routines, the same store [store] names. */
    val routineStore: RoutineStore
        get() = store

    fun scheduleRoutine(routine: ConnectionInfo) = schedule(routine)

    fun cancelAlarm(id: String) = cancel(id)

    /**
     * The receivers' name for [sync]: after boot or an update every alarm is set again (true);
     * a change of the exact-alarm permission re-sets them with the new timing (false).
     */
    fun setAlarmsEnabled(force: Boolean) = sync(force)

    /**
     * An event from a receiver (car link, charging, a geofence): each enabled routine with that
     * trigger goes to the routine worker. For a place event with [placeIds] (the geofences'
     * request ids, one per routine), only the routines named there fire.
     */
    fun fire(event: PlaceEventType, placeIds: Set<*>?) {
        val routines = runCatching { store.all() }.getOrDefault(emptyList())
        for (routine in routines) {
            if (!routine.enabled || routine.trigger != event) continue
            if (placeIds != null && event.isPlace() && routine.id !in placeIds) continue
            enqueueRoutineRun(routine.id)
        }
    }

    /**
     * Hands a due routine to the routine worker, which runs it and sets its next alarm. A firing
     * that is still queued for the same routine is kept rather than doubled.
     */
    fun enqueueRoutineRun(routineId: String) {
        val request = OneTimeWorkRequest.Builder(MiriRoutineWorker::class.java)
            .setInputData(Data.Builder().putString("routine_id", routineId).build())
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(application)
            .enqueueUniqueWork("miri-routine-$routineId", ExistingWorkPolicy.KEEP, request)
    }

    /**
     * Runs one due routine: its run time is recorded (repeating routines only) and its
     * instruction goes to the container's request lane, where the chat pipeline picks it up.
     * A disabled routine or one without an instruction does nothing.
     */
    suspend fun runRoutine(routine: ConnectionInfo) {
        if (!routine.enabled) return
        val text = listOf(routine.name, routine.instruction).map { it.trim() }
            .filter { it.isNotEmpty() }.distinct().joinToString("\n")
        if (!routine.once) store.setLastRun(routine.id, System.currentTimeMillis())
        if (routine.instruction.isBlank()) return
        runtime.requestQueue.offer(text)
    }
}
