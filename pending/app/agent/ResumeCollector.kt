/*
 * Runs ActivityStateCollector each time the activity reaches RESUMED, and cancels it when the
 * lifecycle drops below that state.
 */
package app.agent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dev.dalmedor.app.MainActivity

class ResumeCollector(private val activity: MainActivity) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            ActivityStateCollector(activity).run()
        }
    }
}
