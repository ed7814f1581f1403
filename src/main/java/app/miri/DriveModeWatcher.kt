/*
 * Syncs the Android Auto signal once or, when waiting is requested, polls it every 3 seconds for
 * up to 45 seconds until drive mode is active or a signal is detected. The onFinished thunk runs
 * on every exit, including the early return and thrown exceptions.
 */
package app.miri

import app.voice.WakeWordController

import app.voice.DriveMode

import android.util.Log
import app.agent.DispatchThunk
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class DriveModeWatcher(
    private val waitForAuto: Boolean,
    private val application: AgentApplication,
    private val onFinished: DispatchThunk,
) {
    suspend fun run() {
        try {
            if (!waitForAuto) {
                WakeWordController.syncAndroidAutoSignal(application)
                return
            }
            // With 3 s delays, a 45 s budget allows about 15 checks, at 0, 3, up to 42 s.
            val deadline = System.currentTimeMillis() + 45_000L
            // Exits at once, without any sync call, if drive mode is already active.
            while (
                !(DriveMode.stateFlow.a as MutableStateFlow<DriveState>).value.isActive &&
                System.currentTimeMillis() < deadline
            ) {
                if (WakeWordController.syncAndroidAutoSignal(application)) {
                    Log.i("MiriDrive", "Android Auto detected")
                    break
                }
                delay(3_000L)
            }
        } finally {
            // Runs after the early return, a detected signal, a timeout or a failure.
            onFinished()
        }
    }
}
