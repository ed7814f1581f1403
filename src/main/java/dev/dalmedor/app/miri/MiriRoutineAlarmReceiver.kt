/*
 * Turns a routine alarm broadcast into a queued run of that routine; the routine id is the
 * scheme-specific part of a miri-routine data URI, and other intents are ignored.
 */
package dev.dalmedor.app.miri

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dev.dalmedor.app.AgentApplication

class MiriRoutineAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val routineId = intent.data
            ?.takeIf { it.scheme == "miri-routine" }
            ?.schemeSpecificPart
            ?: return
        (context.applicationContext as AgentApplication).graph.routines.enqueueRoutineRun(routineId)
    }
}
