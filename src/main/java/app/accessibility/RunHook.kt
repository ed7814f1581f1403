/*
 * The action runner's two hooks, told apart by kind: 9 is its clock (elapsed milliseconds since
 * boot, which never jump back, for the duplicate window); 8 runs when an action run is closed.
 * Nothing outlives a run in this build (questions and picks are cleared by the runner itself),
 * so the closing hook has nothing left to release.
 */
package app.accessibility

import android.os.SystemClock

class RunHook(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        9 -> SystemClock.elapsedRealtime()
        else -> Unit
    }
}
