package app.features

import android.content.Context
import android.os.PowerManager
import app.agent.AgentRuntime
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.coroutines.Continuation

/**
 * Keeps the device awake while runs are in progress: the first started run takes a partial wake
 * lock (at most ten minutes), the last finished one lets it go. [runs] counts the runs in progress.
 */
class AlarmHub(val runtime: AgentRuntime, val scope: CoroutineScope, val application: AgentApplication) {
    private val runCount = MutableStateFlow(0)
    val runs: StateFlow<Int> = runCount.asStateFlow()
    private var wakeLock: PowerManager.WakeLock? = null

    fun runStarted() {
        synchronized(this) { runCount.value = runCount.value + 1 }
    }

    fun runFinished() {
        synchronized(this) { runCount.value = (runCount.value - 1).coerceAtLeast(0) }
    }

    fun hold(awake: Boolean) = synchronized(this) {
        if (awake) {
            if (wakeLock?.isHeld == true) return@synchronized
            val power = application.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return@synchronized
            wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "miri:run").apply {
                setReferenceCounted(false)
                acquire(10 * 60_000L)
            }
        } else {
            wakeLock?.takeIf { it.isHeld }?.release()
            wakeLock = null
        }
    }

    /** Releases everything once the coordinator reports no run. */
    fun runState(state: Any?) {
        if (state == null) synchronized(this) { runCount.value = 0 }
    }
}

/** The run coordinator's start (kind 0) and finish (kind 1) callbacks. */
class AlarmHubHook(private val hub: AlarmHub, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(run: Any?) {
        if (kind == 0) hub.runStarted() else hub.runFinished()
    }
}

/** Holds or releases the wake lock as the number of runs changes. */
class AlarmHubWorker(private val hub: AlarmHub, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hub.runs.collect { hub.hold(it > 0) }
    }
}

/** Resets the count when the coordinator goes idle, so a lost finish cannot keep the lock. */
class AlarmHubObserver(private val hub: AlarmHub, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hub.runtime.runCoordinator.state.collect { hub.runState(it) }
    }
}
