/*
 * Holds the browsing state in a StateFlow and sums the clock time that passes while control is not
 * MIRI.
 */
package app.agent

import app.agent3.Browsing
import app.ui.ValueSupplier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class StateTracker {

    private val clock: () -> Any? = ValueSupplier(22)
    private val state = MutableStateFlow(Browsing(false, null, null, false, false, null, 1799))

    @Volatile
    private var startMark: Long? = null
    @Volatile
    private var accumulatedTime: Long = 0

    val readOnlyState: StateFlow<Browsing> = state.asStateFlow()

    /**
     * The transform is applied atomically, but the timer check reads the latest value, which may
     * already include another caller's update.
     */
    fun updateState(transform: (Browsing) -> Browsing) {
        state.update(transform)
        val running = readOnlyState.value.control != ActionStatus.MIRI
        // Adds up the clock time spent while control is not MIRI
        synchronized(this) {
            val m = startMark
            // Example: leaving MIRI at clock 1000 sets startMark to 1000; returning at 1600 adds
            // 600 and clears it.
            if (running && m == null) {
                startMark = clock.invoke() as Long
            } else if (!running && m != null) {
                accumulatedTime += (clock.invoke() as Long) - m
                startMark = null
            }
        }
    }

    suspend fun canSync(): Boolean {
        // Returns false at once under MIRI; otherwise waits for a state matching
        // MiriControlCoroutine.
        if (readOnlyState.value.control == ActionStatus.MIRI) return false
        readOnlyState.first(kstub.suspend1(MiriControlCoroutine(2, null)))
        return true
    }
}
