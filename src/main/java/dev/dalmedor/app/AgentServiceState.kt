/*
 * What the agent service keeps between two watched states (a run, a voice conversation and the
 * browser): the wake locks that follow them, and the thread whose answer waits to be surfaced.
 */
package dev.dalmedor.app

import android.app.Service
import android.os.PowerManager
import app.agent2.RunState
import app.agent2.VoiceState
import app.agent3.Browsing

/**
 * Holds a partial wake lock while the run or the voice conversation last attached is busy, and lets
 * go once both are idle. The lock, tagged with the package name plus [tag], is made on the first busy
 * state; it is not reference counted, so one release undoes any number of acquires.
 */
class WakeHolder(private val service: Service, private val tag: String) {
    private var lock: PowerManager.WakeLock? = null

    @Synchronized
    fun attach(run: RunState, voice: VoiceState) {
        if (run.isBusy() || voice.isBusy()) {
            val held = lock ?: service.getSystemService(PowerManager::class.java)
                ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, service.packageName + tag)
                ?.also {
                    it.setReferenceCounted(false)
                    lock = it
                }
            if (held != null && !held.isHeld) held.acquire()
        } else {
            release()
        }
    }

    /** Releases only when held, so a second call, or a call before any busy state, does nothing. */
    @Synchronized
    fun release() {
        val held = lock ?: return
        if (held.isHeld) held.release()
    }
}

/**
 * The thread of the run the service remembers ([chat]), the browsing it ran with, and [flag], set
 * when its answer is not to be surfaced.
 */
class PendingAnswer {
    var chat: String? = null
    var browsing: Browsing? = null
    var flag: Boolean = false
}
